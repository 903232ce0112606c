// Stand-in for MPAndroidChart (not served by any registry): interfaces.datasets.IBarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import c.d.a.a.h.b.a_2;

/** The real name of c.d.a.a.h.b.a_2. */
public interface IBarDataSet extends a_2 {
}
