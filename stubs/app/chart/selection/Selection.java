// Stand-in for MPAndroidChart (not served by any registry): the selected value of a chart.
package app.chart.selection;

/** Which value a tap selected: its x and y, and the index of its data set in the chart data. */
public class Selection {
    public final float x;
    public final float y;
    public final int dataSetIndex;

    public Selection(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
