// Stand-in for MPAndroidChart (not served by any registry): components.ComponentBase.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** What every chart component has: on/off, x offset, text colour and text size. */
public abstract class ComponentBase {
    private boolean enabled = true;
    /**
     * Starts at 0 here; MPAndroidChart's components start with a 5 dp x offset.
     */
    private float xOffset;
    private int textColor = Color.BLACK;
    private float textSize = Utils.convertDpToPixel(10f);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** X offset in dp. */
    public void setXOffset(float xOffset) {
        this.xOffset = Utils.convertDpToPixel(xOffset);
    }

    /** X offset in pixels. */
    public float getXOffset() {
        return xOffset;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    /** Text size in pixels. */
    public float getTextSize() {
        return textSize;
    }
}
