// Stand-in for MPAndroidChart (not served by any registry): data.BarEntry.
package com.github.mikephil.charting.data;

import c.d.a.a.e.c_2;

/** The real name of c.d.a.a.e.c_2. */
public class BarEntry extends c_2 {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
