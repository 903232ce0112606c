// Stand-in for MPAndroidChart (not served by any registry): interfaces.datasets.IDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/** A labelled series of entries with its colours and the Y axis it follows. */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** Colour of the entry at an index: the colours are used in turn. */
    int getColor(int index);

    String getLabel();

    YAxis.AxisDependency getAxisDependency();
}
