/*
 * Opens MilkObservationAdapter's update dialog for the one observation bound at construction; the
 * clicked view is not used.
 */
package app.observation;

import android.view.View;

public class ObservationClickListener implements View.OnClickListener {
    public final MilkObservationAdapter adapter;
    public final Observation observationRecord;

    public ObservationClickListener(MilkObservationAdapter adapter, Observation observationRecord) {
        this.adapter = adapter;
        this.observationRecord = observationRecord;
    }

    @Override
    public void onClick(View v) {
        MilkObservationAdapter.showUpdateDialog(adapter, observationRecord);
    }
}
