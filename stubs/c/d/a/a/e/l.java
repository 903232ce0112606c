// Stand-in for MPAndroidChart (not served by any registry): data.CombinedData under its short name.
package c.d.a.a.e;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

/** Bars and lines together. After setting k or j, call i(). */
public class l extends ChartData<DataSet<?>> {
    /** Line data (setData(LineData)). */
    public o j;
    /** Bar data (setData(BarData)). */
    public a_2 k;

    /** notifyDataChanged: i becomes the bar sets then the line sets, and the ranges cover them. */
    public void i() {
        i.clear();
        resetRange();
        if (k != null) {
            for (b_2 bars : k.i) {
                i.add(bars);
                b(bars);
            }
        }
        if (j != null) {
            for (p line : j.i) {
                i.add(line);
                b(line);
            }
        }
    }
}
