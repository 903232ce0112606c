// Stand-in for MPAndroidChart (not served by any registry): components.Legend under its short name.
package c.d.a.a.d;

import com.github.mikephil.charting.components.ComponentBase;

/**
 * The legend: when enabled, a row of colour boxes with the data sets' labels under the chart,
 * moved right by b. The alignment and orientation fields are stored only.
 */
public class e_2 extends ComponentBase {
    /** X offset in pixels (setXOffset). */
    public float b;
    /** Horizontal alignment (setHorizontalAlignment). */
    public c_2 g;
    /** Vertical alignment (setVerticalAlignment). */
    public e_3 h;
    /** Orientation (setOrientation). */
    public d_2 i;

    /** Legend.LegendHorizontalAlignment. */
    public enum c_2 {
        CENTER
    }

    /** Legend.LegendOrientation. */
    public enum d_2 {
        VERTICAL
    }

    /** Legend.LegendVerticalAlignment. */
    public enum e_3 {
        TOP
    }
}
