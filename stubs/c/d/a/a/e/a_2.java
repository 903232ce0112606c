// Stand-in for MPAndroidChart (not served by any registry): data.BarData under its short name.
package c.d.a.a.e;

import com.github.mikephil.charting.data.ChartData;

/** The bar series of a chart. */
public class a_2 extends ChartData<b_2> {

    /** Every bar series is a b_2 (BarDataSet extends it). */
    public a_2(c.d.a.a.h.b.a_2... dataSets) {
        for (c.d.a.a.h.b.a_2 dataSet : dataSets) {
            b_2 bars = (b_2) dataSet;
            i.add(bars);
            b(bars);
        }
    }
}
