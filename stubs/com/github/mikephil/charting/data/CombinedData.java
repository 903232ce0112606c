// Stand-in for MPAndroidChart (not served by any registry): data.CombinedData.
package com.github.mikephil.charting.data;

import c.d.a.a.e.l;

/** The real name of c.d.a.a.e.l. */
public class CombinedData extends l {
}
