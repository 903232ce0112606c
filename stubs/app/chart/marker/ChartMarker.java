// Stand-in for MPAndroidChart (not served by any registry): the popup a chart shows over a tapped value.
package app.chart.marker;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.chart.data.ChartEntry;
import app.chart.selection.Selection;
import app.chart.util.PointOffset;

/**
 * A view built from a layout. The chart calls update(..) with the tapped entry, then draws this
 * view at the entry's point moved by getOffset().
 */
public class ChartMarker extends RelativeLayout {

    public ChartMarker(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Subclasses fill in their views first, then call this to size the marker to its content. */
    public void update(ChartEntry entry, Selection selection) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Offset of the marker's top-left corner from the selected point; none by default. */
    public PointOffset getOffset() {
        return new PointOffset(0f, 0f);
    }
}
