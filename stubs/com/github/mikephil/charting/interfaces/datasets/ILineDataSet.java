// Stand-in for MPAndroidChart (not served by any registry): interfaces.datasets.ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/** A line series: its points joined by a line, each point drawn as a circle. */
public interface ILineDataSet extends IDataSet<Entry> {

    /** Line width in dp. */
    float getLineWidth();

    int getCircleColor(int index);

    /** Circle radius in dp. */
    float getCircleRadius();

    /** Dash pattern of the line; null for a solid line. */
    DashPathEffect getDashPathEffect();
}
