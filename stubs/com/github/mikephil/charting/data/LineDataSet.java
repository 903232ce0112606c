// Stand-in for MPAndroidChart (not served by any registry): data.LineDataSet.
package com.github.mikephil.charting.data;

import c.d.a.a.e.p;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/** The real name of c.d.a.a.e.p; d and A here take the real-named enums. */
public class LineDataSet extends p {
    /** Y axis this series follows (setAxisDependency). */
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    /** Line mode (setMode); stored only, the line is always drawn straight. */
    public Mode A;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public boolean dependsOnRight() {
        return d == YAxis.AxisDependency.RIGHT || super.dependsOnRight();
    }

    public enum Mode {
        CUBIC_BEZIER
    }
}
