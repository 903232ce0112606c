// Stand-in for MPAndroidChart (not served by any registry): data.ChartData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Data sets and the range of their values, overall and per Y axis. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets = new ArrayList<>();

    private float yMax;
    private float xMax;
    private float xMin;
    private float leftMin;
    private float leftMax;
    private float rightMin;
    private float rightMax;

    protected ChartData() {
        resetRange();
    }

    /** Adds a data set and widens the ranges to cover its entries. */
    public void addDataSet(T dataSet) {
        if (dataSet == null) {
            return;
        }
        calcMinMax(dataSet);
        dataSets.add(dataSet);
    }

    /** Widens the ranges to cover the entries of a data set. */
    protected void calcMinMax(T dataSet) {
        boolean right = dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT;
        for (int index = 0; index < dataSet.getEntryCount(); index++) {
            Entry entry = dataSet.getEntryForIndex(index);
            if (entry == null) {
                continue;
            }
            yMax = Math.max(yMax, entry.getY());
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
            if (right) {
                rightMin = Math.min(rightMin, entry.getY());
                rightMax = Math.max(rightMax, entry.getY());
            } else {
                leftMin = Math.min(leftMin, entry.getY());
                leftMax = Math.max(leftMax, entry.getY());
            }
        }
    }

    /** The data sets; the list itself, not a copy. */
    public List<T> getDataSets() {
        return dataSets;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMax() {
        return xMax;
    }

    public float getXMin() {
        return xMin;
    }

    /** Smallest y of the sets on one axis, or of the other axis when none follows it. */
    public float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.RIGHT) {
            return rightMin <= rightMax ? rightMin : leftMin;
        }
        return leftMin <= leftMax ? leftMin : rightMin;
    }

    /** Largest y of the sets on one axis, or of the other axis when none follows it. */
    public float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.RIGHT) {
            return rightMin <= rightMax ? rightMax : leftMax;
        }
        return leftMin <= leftMax ? leftMax : rightMax;
    }

    /** Empties every range: minimums at +MAX, maximums at -MAX. */
    protected void resetRange() {
        yMax = -Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        leftMin = Float.MAX_VALUE;
        leftMax = -Float.MAX_VALUE;
        rightMin = Float.MAX_VALUE;
        rightMax = -Float.MAX_VALUE;
    }
}
