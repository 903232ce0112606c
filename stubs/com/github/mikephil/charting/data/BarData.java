// Stand-in for MPAndroidChart (not served by any registry): data.BarData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** The bar series of a chart. */
public class BarData extends ChartData<IBarDataSet> {

    public BarData(IBarDataSet... dataSets) {
        for (IBarDataSet dataSet : dataSets) {
            addDataSet(dataSet);
        }
    }
}
