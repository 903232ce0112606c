// Stand-in for MPAndroidChart (not served by any registry): components.AxisBase.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** What both axes have: label formatter, grid/line/label flags, and the range they show. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new ValueFormatter();
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;

    /** Smallest step between two labels; 0 for none. */
    protected float granularity;

    private boolean customMinimum;
    private boolean customMaximum;
    private float customMin;
    private float customMax;
    private float minimum;
    private float maximum = 1f;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Stored only, labels are always drawn at their values. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        customMin = min;
        minimum = min;
    }

    public void setAxisMaximum(float max) {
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
        // An empty range grows by one on one side only here; MPAndroidChart's AxisBase instead
        // moves both ends out by one.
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
}
