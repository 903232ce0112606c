// Stand-in for MPAndroidChart (not served by any registry): components.YAxis.
package com.github.mikephil.charting.components;

/** A Y axis. */
public class YAxis extends AxisBase {
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    /** Stored only, labels are always drawn outside the chart. */
    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** Which Y axis a data set follows. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }
}
