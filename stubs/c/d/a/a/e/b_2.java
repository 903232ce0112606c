// Stand-in for MPAndroidChart (not served by any registry): data.BarDataSet under its short name.
package c.d.a.a.e;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/** A bar series. */
public class b_2 extends DataSet<c_2> implements c.d.a.a.h.b.a_2 {

    public b_2(List<? extends c_2> entries, String label) {
        super(entries, label);
    }
}
