package app.observation;

import android.view.View;

/**
 * Any tap opens the update dialog for this record through MilkObservationAdapter.showUpdateDialog.
 */
public class ObservationTapListener implements View.OnClickListener {
    public final MilkObservationAdapter adapter2;
    public final Observation observationRecord;

    public ObservationTapListener(MilkObservationAdapter adapter2, Observation observationRecord) {
        this.adapter2 = adapter2;
        this.observationRecord = observationRecord;
    }

    @Override
    public void onClick(View v) {
        MilkObservationAdapter.showUpdateDialog(adapter2, observationRecord);
    }
}
