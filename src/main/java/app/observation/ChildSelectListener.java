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
        MilkObservationAdapter.selectedPosition = this.clearSelection ? -1 : this.position;
        RecyclerView.Adapter listAdapter = this.adapter;
        int i = this.position;
        listAdapter.notifyItemChanged(i);
    }

}
