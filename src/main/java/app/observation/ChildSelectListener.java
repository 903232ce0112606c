package app.observation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildSelectListener implements View.OnClickListener {

    public final EditDialogHolder adapter;
    public final boolean clearSelection;
    public final int position;

    public ChildSelectListener(EditDialogHolder editDialogHolder, boolean z, int i) {
        this.adapter = editDialogHolder;
        this.clearSelection = z;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // selectedPosition is static, so every EditDialogHolder shares one selection. -1 means
        // nothing is selected.
        EditDialogHolder.selectedPosition = this.clearSelection ? -1 : this.position;
        RecyclerView.e_2 listAdapter = this.adapter;
        int i = this.position;
        listAdapter.a.c(i, 1, null);
    }

}
