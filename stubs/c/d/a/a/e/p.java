// Stand-in for MPAndroidChart (not served by any registry): data.LineDataSet under its short name.
package c.d.a.a.e;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/** A line series: its points joined by straight lines, each point drawn as a circle. */
public class p extends DataSet<n> {
    private float lineWidth = 1f;
    private int circleColor = Color.DKGRAY;
    private float circleRadius = 4f;

    /** Dash pattern of the line (enableDashedLine); null for a solid line. */
    public DashPathEffect G;
    /** Fill colour (setFillColor); stored only, no fill is drawn. */
    public int x;
    /** Line mode (setMode); stored only, the line is always drawn straight. */
    public a_2 A;

    public p(List<? extends n> entries, String label) {
        super(entries, label);
    }

    /** setLineWidth, in dp. */
    public void w0(float width) {
        lineWidth = width;
    }

    /** setCircleColor. */
    public void x0(int color) {
        circleColor = color;
    }

    /** setCircleRadius, in dp. */
    public void y0(float radius) {
        circleRadius = radius;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /** LineDataSet.Mode. */
    public enum a_2 {
        CUBIC_BEZIER
    }
}
