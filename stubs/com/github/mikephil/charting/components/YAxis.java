// Stand-in for MPAndroidChart (not served by any registry): components.YAxis.
package com.github.mikephil.charting.components;

import c.d.a.a.d.j;

/** The real name of c.d.a.a.d.j; K here takes the real-named enum. */
public class YAxis extends j {
    /** Label position (setPosition); stored only, labels are always drawn outside the chart. */
    public YAxisLabelPosition K = YAxisLabelPosition.OUTSIDE_CHART;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }
}
