// Stand-in for MPAndroidChart (not served by any registry): data.LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** The line series of a chart. */
public class LineData extends ChartData<ILineDataSet> {
}
