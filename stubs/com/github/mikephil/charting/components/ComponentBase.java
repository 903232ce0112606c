// Stand-in for MPAndroidChart (not served by any registry): components.ComponentBase.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import c.d.a.a.l.f_2;

/** What every chart component has: on/off, text colour and text size. */
public abstract class ComponentBase {
    /** Enabled (setEnabled). */
    public boolean a = true;
    /** Text colour (setTextColor). */
    public int e = Color.BLACK;
    private float textSize = f_2.d(10f);

    /** setTextSize: size in dp, kept between 6 and 24. */
    public void a(float size) {
        textSize = f_2.d(Math.max(6f, Math.min(24f, size)));
    }

    /** Text size in pixels. */
    public float getTextSize() {
        return textSize;
    }
}
