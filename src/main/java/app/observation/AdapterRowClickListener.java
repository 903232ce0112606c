package app.observation;

import android.view.View;

/**
 * Row click handler with the same behaviour as AdapterItemClickListener. It opens
 * AppDataHolder's edit dialog for the captured record.
 */
public class AdapterRowClickListener implements View.OnClickListener {
    public final AppDataHolder adapter;
    public final Observation item;

    public AdapterRowClickListener(AppDataHolder adapter,
                                   Observation item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AppDataHolder.showEditDialog(adapter, item);
    }
}
