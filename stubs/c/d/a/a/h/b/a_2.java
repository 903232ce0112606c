// Stand-in for MPAndroidChart (not served by any registry): interfaces.datasets.IBarDataSet under its short name.
package c.d.a.a.h.b;

import c.d.a.a.e.c_2;

/** A bar series. */
public interface a_2 {

    /** Entry count. */
    int X();

    /** Bar at an index. */
    c_2 e0(int index);
}
