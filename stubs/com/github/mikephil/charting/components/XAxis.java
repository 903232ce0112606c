// Stand-in for MPAndroidChart (not served by any registry): components.XAxis.
package com.github.mikephil.charting.components;

/** The X axis. Its labels are at least one x unit apart. */
public class XAxis extends AxisBase {
    /**
     * MPAndroidChart defaults to labels on top; here they're always below.
     */
    private XAxisPosition position;

    public XAxis() {
        granularity = 1f;
    }

    /** Stored only, labels are always drawn below the chart. */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
