// Stand-in for MPAndroidChart (not served by any registry): components.XAxis under its short name.
package c.d.a.a.d;

import com.github.mikephil.charting.components.AxisBase;

/** The X axis. Its labels are at least one x unit apart. */
public class i extends AxisBase {
    /** Label position (setPosition); stored only, labels are always drawn below the chart. */
    public a_2 G;
    /** Centre labels between values (setCenterAxisLabels); stored only. */
    public boolean u;

    public i() {
        granularity = 1f;
    }

    /** XAxis.XAxisPosition. */
    public enum a_2 {
        BOTTOM
    }
}
