// Stand-in for MPAndroidChart (not served by any registry): formatter.IndexAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import c.d.a.a.f.d_2;

import java.util.Collection;

/** The real name of c.d.a.a.f.d_2. */
public class IndexAxisValueFormatter extends d_2 {

    public IndexAxisValueFormatter(Collection<String> labels) {
        super(labels);
    }
}
