// Stand-in for MPAndroidChart (not served by any registry): data.LineData.
package com.github.mikephil.charting.data;

import c.d.a.a.e.o;

/** The real name of c.d.a.a.e.o. */
public class LineData extends o {
}
