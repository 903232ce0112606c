// Stand-in for MPAndroidChart (not served by any registry): charts.CombinedChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import c.d.a.a.e.l;

/** A chart of bars and lines together. */
public class CombinedChart extends BarLineChartBase<l> {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
