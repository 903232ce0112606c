/*
 * Row click handler that opens MilkObservationAdapter's update dialog for the record captured at
 * construction, handing the stored adapter and record to the static showUpdateDialog.
 */
package app.observation;

import android.view.View;

public class FeedingRowClickListener implements View.OnClickListener {
    public final MilkObservationAdapter adapter;
    public final Observation item;

    public FeedingRowClickListener(MilkObservationAdapter adapter,
                                   Observation item
    ) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        MilkObservationAdapter.showUpdateDialog(adapter, item);
    }
}
