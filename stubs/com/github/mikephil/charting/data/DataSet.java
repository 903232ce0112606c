// Stand-in for MPAndroidChart (not served by any registry): data.DataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of entries with its colours and the Y axis it follows. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private boolean drawValues = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
        // The library's default data-set colour is a light blue, not dark grey.
        colors.add(Color.DKGRAY);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** Colours, used in turn by entry index; the list itself is kept. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Stored only. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Stored only. */
    public void setValueTextSize(float size) {
        // The library converts this size from dp to pixels; the stub keeps the raw number.
        valueTextSize = size;
    }

    /** Stored only, value labels are never drawn. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public int getColor(int index) {
        if (colors == null || colors.isEmpty()) {
            return Color.DKGRAY;
        }
        return colors.get(index % colors.size());
    }

    @Override
    public String getLabel() {
        return label;
    }
}
