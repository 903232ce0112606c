package app.observation;

import android.view.View;

public class ChildSelectListener implements View.OnClickListener {

    public final MilkObservationAdapter adapter;
    public final boolean clearSelection;
    public final int position;

    public ChildSelectListener(MilkObservationAdapter adapter, boolean clearSelection, int position) {
        this.adapter = adapter;
        this.clearSelection = clearSelection;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // selectedPosition is static, so every MilkObservationAdapter shares one selection. -1 means
        // nothing is selected.
        int previous = MilkObservationAdapter.selectedPosition;
        MilkObservationAdapter.selectedPosition = this.clearSelection ? -1 : this.position;
        adapter.notifyItemChanged(position);
        // The row expanded before is redrawn too, so it closes.
        if (previous != -1 && previous != position) adapter.notifyItemChanged(previous);
    }

}
