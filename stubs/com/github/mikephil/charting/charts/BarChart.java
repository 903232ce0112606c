// Stand-in for MPAndroidChart (not served by any registry): charts.BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import c.d.a.a.e.a_2;

/** A chart of bars. */
public class BarChart extends BarLineChartBase<a_2> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
