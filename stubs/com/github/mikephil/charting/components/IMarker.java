// Stand-in for MPAndroidChart (not served by any registry): components.IMarker.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** The popup a chart shows over a selected value. */
public interface IMarker {

    /** Offset of the marker's top-left corner from the selected point, in pixels. */
    MPPointF getOffset();

    /** Called with the selected entry before the marker is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker at the point (posX, posY) moved by its offset. */
    void draw(Canvas canvas, float posX, float posY);
}
