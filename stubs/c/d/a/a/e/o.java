// Stand-in for MPAndroidChart (not served by any registry): data.LineData under its short name.
package c.d.a.a.e;

import com.github.mikephil.charting.data.ChartData;

/** The line series of a chart; addDataSet(ds) is b(ds) then i.add(ds). */
public class o extends ChartData<p> {
}
