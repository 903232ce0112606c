// Stand-in for MPAndroidChart (not served by any registry): formatter.IndexAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Gives label i for the value i (rounded); values outside the labels get "". */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = labels.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= labels.length) {
            return "";
        }
        return labels[index];
    }
}
