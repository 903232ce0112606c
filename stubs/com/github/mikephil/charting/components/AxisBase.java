// Stand-in for MPAndroidChart (not served by any registry): components.AxisBase.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** What both axes have: label formatter, grid/line/label flags, and the range they show. */
public abstract class AxisBase extends ComponentBase {
    /** Label formatter (setValueFormatter). */
    public ValueFormatter f = new ValueFormatter();
    /** Draw grid lines (setDrawGridLines). */
    public boolean r = true;
    /** Draw the axis line (setDrawAxisLine). */
    public boolean s = true;
    /** Draw the labels (setDrawLabels). */
    public boolean t = true;

    /** Smallest step between two labels; 0 for none. */
    protected float granularity;

    private boolean customMinimum;
    private boolean customMaximum;
    private float customMin;
    private float customMax;
    private float minimum;
    private float maximum = 1f;

    /** setAxisMinimum. */
    public void h(float min) {
        customMinimum = true;
        customMin = min;
        minimum = min;
    }

    /** setAxisMaximum. */
    public void g(float max) {
        customMaximum = true;
        customMax = max;
        maximum = max;
    }

    /**
     * Sets the range shown: the minimum and maximum set above where set, else the data's. An empty
     * range is widened by one.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? customMin : dataMin;
        float max = customMaximum ? customMax : dataMax;
        if (max <= min) {
            if (customMaximum && !customMinimum) {
                min = max - 1f;
            } else {
                max = min + 1f;
            }
        }
        minimum = min;
        maximum = max;
    }

    /** The lowest value shown: as set, or as computed from the data at the last layout. */
    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public float getGranularity() {
        return granularity;
    }
}
