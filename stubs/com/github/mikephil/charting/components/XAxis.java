// Stand-in for MPAndroidChart (not served by any registry): components.XAxis.
package com.github.mikephil.charting.components;

import c.d.a.a.d.i;

/** The real name of c.d.a.a.d.i; G here takes the real-named enum. */
public class XAxis extends i {
    /** Label position (setPosition); stored only, labels are always drawn below the chart. */
    public XAxisPosition G;

    public enum XAxisPosition {
        BOTTOM
    }
}
