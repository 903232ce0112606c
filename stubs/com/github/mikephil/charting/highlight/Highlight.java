// Stand-in for MPAndroidChart (not served by any registry): highlight.Highlight.
package com.github.mikephil.charting.highlight;

/** Which value a tap selected: its x and y, and the index of its data set in the chart data. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
