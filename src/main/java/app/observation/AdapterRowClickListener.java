package app.observation;

import android.view.View;

/**
 * Row click handler with the same behaviour as AdapterItemClickListener. It opens
 * MilkObservationAdapter2's edit dialog for the captured record.
 */
public class AdapterRowClickListener implements View.OnClickListener {
    public final MilkObservationAdapter2 adapter;
    public final Observation item;

    public AdapterRowClickListener(MilkObservationAdapter2 adapter,
                                   Observation item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        MilkObservationAdapter2.showEditDialog(adapter, item);
    }
}
