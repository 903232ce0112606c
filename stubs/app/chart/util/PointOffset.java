// Stand-in for MPAndroidChart (not served by any registry): a point offset in pixels.
package app.chart.util;

/** Where a marker is drawn relative to the selected point, in pixels. */
public class PointOffset {
    public final float x;
    public final float y;

    public PointOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
