// Stand-in for MPAndroidChart (not served by any registry): data.BarEntry.
package com.github.mikephil.charting.data;

/** One bar at x with height y. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
