// Stand-in for MPAndroidChart (not served by any registry): data.Entry under its short name.
package c.d.a.a.e;

import app.chart.data.ChartEntry;

/** One point: x in d, y in b. */
public class n extends ChartEntry {
    /** y value. */
    public float b;
    /** x value. */
    public float d;

    public n(float x, float y) {
        this.d = x;
        this.b = y;
    }

    @Override
    public float getValue() {
        return b;
    }
}
