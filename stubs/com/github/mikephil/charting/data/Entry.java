// Stand-in for MPAndroidChart (not served by any registry): data.Entry.
package com.github.mikephil.charting.data;

import c.d.a.a.e.n;

/** The real name of c.d.a.a.e.n. */
public class Entry extends n {

    public Entry(float x, float y) {
        super(x, y);
    }
}
