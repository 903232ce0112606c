// Stand-in for MPAndroidChart (not served by any registry): the entry a chart hands to its marker.
package app.chart.data;

/** One value of a chart, as its marker sees it. */
public abstract class ChartEntry {

    /** The y value of this entry. */
    public abstract float getValue();
}
