// Stand-in for MPAndroidChart (not served by any registry): interfaces.datasets.IBarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A bar series. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
