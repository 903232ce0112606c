/*
 * Toggles the single highlighted row of a StorageAdapter through its static selectedPosition,
 * where -1 means no row, and has the adapter redraw the rows involved.
 */
package app.observation;

import android.view.View;

public class SelectItemListener implements View.OnClickListener {

    public final StorageAdapter adapter;
    public final boolean selected;
    public final int position;

    public SelectItemListener(StorageAdapter adapter, boolean selected, int position) {
        this.adapter = adapter;
        this.selected = selected;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        int previous = StorageAdapter.selectedPosition;
        // A tap on the selected row clears it; any other row becomes selected.
        StorageAdapter.selectedPosition = selected ? -1 : position;
        adapter.notifyItemRangeChanged(position, 1, null);
        // The row selected before is redrawn too, so it loses its highlight.
        if (previous != -1 && previous != position) adapter.notifyItemChanged(previous);

    }

}
