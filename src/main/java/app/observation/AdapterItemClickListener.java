package app.observation;

import android.view.View;

/**
 * Row click handler. It opens AppDataHolder's edit dialog for the record captured when
 * this listener was created.
 */
public class AdapterItemClickListener implements View.OnClickListener {
    public final AppDataHolder adapter;
    public final Observation item;

    public AdapterItemClickListener(AppDataHolder adapter, Observation item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AppDataHolder.showEditDialog(adapter, item);
    }
}
