// Stand-in for MPAndroidChart (not served by any registry): components.Legend.
package com.github.mikephil.charting.components;

/**
 * The legend: when enabled, a row of colour boxes with the data sets' labels under the chart,
 * moved right by the x offset. The alignment and orientation are stored only.
 */
public class Legend extends ComponentBase {
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendVerticalAlignment verticalAlignment;
    private LegendOrientation orientation;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendOrientation {
        VERTICAL
    }
}
