package app.observation;

import android.view.View;

/**
 * Row click handler. It opens MilkObservationAdapter2's edit dialog for the record captured when
 * this listener was created.
 */
public class AdapterItemClickListener implements View.OnClickListener {
    public final MilkObservationAdapter2 adapter;
    public final Observation item;

    public AdapterItemClickListener(MilkObservationAdapter2 adapter, Observation item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        MilkObservationAdapter2.showEditDialog(adapter, item);
    }
}
