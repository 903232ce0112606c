// Stand-in for MPAndroidChart (not served by any registry): components.YAxis under its short name.
package c.d.a.a.d;

import com.github.mikephil.charting.components.AxisBase;

/** A Y axis. */
public class j extends AxisBase {
    /** Label position (setPosition); stored only, labels are always drawn outside the chart. */
    public b_2 K = b_2.OUTSIDE_CHART;

    /** setGranularity: the smallest step between two labels. */
    public void i(float granularity) {
        this.granularity = granularity;
    }

    /** YAxis.AxisDependency: which Y axis a data set follows. */
    public enum a_2 {
        LEFT, RIGHT
    }

    /** YAxis.YAxisLabelPosition. */
    public enum b_2 {
        OUTSIDE_CHART
    }
}
