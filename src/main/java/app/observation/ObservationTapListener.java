/*
 * Routes a tap to MilkObservationAdapter.showUpdateDialog with the adapter and record stored at
 * construction, whatever view was tapped.
 */
package app.observation;

import android.view.View;

public class ObservationTapListener implements View.OnClickListener {
    public final MilkObservationAdapter adapter;
    public final Observation observationRecord;

    public ObservationTapListener(MilkObservationAdapter adapter, Observation observationRecord) {
        this.adapter = adapter;
        this.observationRecord = observationRecord;
    }

    @Override
    public void onClick(View v) {
        MilkObservationAdapter.showUpdateDialog(adapter, observationRecord);
    }
}
