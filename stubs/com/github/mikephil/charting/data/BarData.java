// Stand-in for MPAndroidChart (not served by any registry): data.BarData.
package com.github.mikephil.charting.data;

import c.d.a.a.e.a_2;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** The real name of c.d.a.a.e.a_2. */
public class BarData extends a_2 {

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
