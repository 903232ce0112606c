// Stand-in for MPAndroidChart (not served by any registry): data.CombinedData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Bars and lines together. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** The data sets become the bar sets then the line sets, and the ranges cover them. */
    public void notifyDataChanged() {
        getDataSets().clear();
        resetRange();
        if (barData != null) {
            for (IBarDataSet bars : barData.getDataSets()) {
                addDataSet(bars);
            }
        }
        if (lineData != null) {
            for (ILineDataSet line : lineData.getDataSets()) {
                addDataSet(line);
            }
        }
    }
}
