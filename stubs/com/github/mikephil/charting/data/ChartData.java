// Stand-in for MPAndroidChart (not served by any registry): data.ChartData.
package com.github.mikephil.charting.data;

import c.d.a.a.d.j;
import c.d.a.a.e.n;

import java.util.ArrayList;
import java.util.List;

/** Data sets and the range of their values, overall and per Y axis. */
public abstract class ChartData<T extends DataSet<?>> {
    /** Largest y (getYMax). */
    public float a;
    /** Smallest x (getXMin). */
    public float d;
    /** Largest x (getXMax). */
    public float c_4;
    /** The data sets (getDataSets). */
    public final List<T> i = new ArrayList<>();

    private float yMin;
    private float leftMin;
    private float leftMax;
    private float rightMin;
    private float rightMax;

    protected ChartData() {
        resetRange();
    }

    /** Widens the ranges to cover the entries of a data set (calcMinMax). */
    public void b(T dataSet) {
        boolean right = dataSet.dependsOnRight();
        for (int index = 0; index < dataSet.X(); index++) {
            n entry = dataSet.e0(index);
            if (entry == null) {
                continue;
            }
            a = Math.max(a, entry.b);
            yMin = Math.min(yMin, entry.b);
            d = Math.min(d, entry.d);
            c_4 = Math.max(c_4, entry.d);
            if (right) {
                rightMin = Math.min(rightMin, entry.b);
                rightMax = Math.max(rightMax, entry.b);
            } else {
                leftMin = Math.min(leftMin, entry.b);
                leftMax = Math.max(leftMax, entry.b);
            }
        }
    }

    /** Smallest y. */
    public float getYMin() {
        return yMin;
    }

    /** Smallest y of the sets on one axis, or of the other axis when none follows it. */
    public float getYMin(j.a_2 axis) {
        if (axis == j.a_2.RIGHT) {
            return rightMin <= rightMax ? rightMin : leftMin;
        }
        return leftMin <= leftMax ? leftMin : rightMin;
    }

    /** Largest y of the sets on one axis, or of the other axis when none follows it. */
    public float getYMax(j.a_2 axis) {
        if (axis == j.a_2.RIGHT) {
            return rightMin <= rightMax ? rightMax : leftMax;
        }
        return leftMin <= leftMax ? leftMax : rightMax;
    }

    /** Empties every range: minimums at +MAX, maximums at -MAX. */
    protected void resetRange() {
        a = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        c_4 = -Float.MAX_VALUE;
        leftMin = Float.MAX_VALUE;
        leftMax = -Float.MAX_VALUE;
        rightMin = Float.MAX_VALUE;
        rightMax = -Float.MAX_VALUE;
    }
}
