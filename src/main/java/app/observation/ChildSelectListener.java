package app.observation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildSelectListener implements View.OnClickListener {

    public final MilkObservationAdapter adapter;
    public final boolean clearSelection;
    public final int position;

    public ChildSelectListener(MilkObservationAdapter editDialogHolder, boolean z, int i) {
        this.adapter = editDialogHolder;
        this.clearSelection = z;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // selectedPosition is static, so every MilkObservationAdapter shares one selection. -1 means
        // nothing is selected.
        int previous = MilkObservationAdapter.selectedPosition;
        MilkObservationAdapter.selectedPosition = this.clearSelection ? -1 : this.position;
        RecyclerView.Adapter listAdapter = this.adapter;
        int i = this.position;
        listAdapter.notifyItemChanged(i);
        // The row expanded before is redrawn too, so it closes.
        if (previous != -1 && previous != i) listAdapter.notifyItemChanged(previous);
    }

}
