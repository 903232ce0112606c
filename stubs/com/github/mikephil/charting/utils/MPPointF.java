// Stand-in for MPAndroidChart (not served by any registry): utils.MPPointF.
package com.github.mikephil.charting.utils;

/** A point in pixels, here a marker's offset from the selected point. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
