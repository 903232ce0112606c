// Stand-in for MPAndroidChart (not served by any registry): data.DataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import c.d.a.a.d.j;
import c.d.a.a.e.n;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of entries with its colours and the Y axis it follows. */
public abstract class DataSet<E extends n> {
    private final List<? extends E> entries;
    private final String label;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;

    /** Colours, used in turn by entry index (setColors). */
    public List<Integer> a = new ArrayList<>();
    /** Draw value labels (setDrawValues); stored only, value labels are never drawn. */
    public boolean j_3 = true;
    /** Y axis this series follows (setAxisDependency). */
    public j.a_2 d = j.a_2.LEFT;

    protected DataSet(List<? extends E> entries, String label) {
        this.entries = entries;
        this.label = label;
        a.add(Color.DKGRAY);
    }

    /** Entry count (getEntryCount). */
    public int X() {
        return entries.size();
    }

    /** Entry at an index (getEntryForIndex). */
    public E e0(int index) {
        return entries.get(index);
    }

    /** setColor: one colour for every entry. */
    public void p0(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    /** setValueTextColor; stored only. */
    public void q0(int color) {
        valueTextColor = color;
    }

    /** setValueTextSize; stored only. */
    public void r0(float size) {
        valueTextSize = size;
    }

    /** Colour of the entry at an index: the colours are used in turn. */
    public int getColor(int index) {
        if (a == null || a.isEmpty()) {
            return Color.DKGRAY;
        }
        return a.get(index % a.size());
    }

    public String getLabel() {
        return label;
    }

    /** Whether this series follows the right Y axis. */
    public boolean dependsOnRight() {
        return d == j.a_2.RIGHT;
    }
}
