// Stand-in for MPAndroidChart (not served by any registry): components.Description.
package com.github.mikephil.charting.components;

/** The chart's description: when enabled, its text at the bottom right of the chart. */
public class Description extends ComponentBase {
    /**
     * Fixed here; MPAndroidChart lets the text be set.
     */
    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
