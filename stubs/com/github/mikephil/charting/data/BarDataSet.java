// Stand-in for MPAndroidChart (not served by any registry): data.BarDataSet.
package com.github.mikephil.charting.data;

import c.d.a.a.e.b_2;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The real name of c.d.a.a.e.b_2; d here takes the real-named enum. */
public class BarDataSet extends b_2 implements IBarDataSet {
    /** Y axis this series follows (setAxisDependency). */
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public boolean dependsOnRight() {
        return d == YAxis.AxisDependency.RIGHT || super.dependsOnRight();
    }
}
