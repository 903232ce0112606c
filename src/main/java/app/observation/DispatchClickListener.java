package app.observation;

import android.view.View;

/**
 * Binds one row's Observation, fixed at construction, to the edit dialog of
 * MilkObservationAdapter2.
 */
public class DispatchClickListener implements View.OnClickListener {
    public final Observation observation;
    public final MilkObservationAdapter2 rowActions;

    public DispatchClickListener(MilkObservationAdapter2 rowActions, Observation observation) {
        this.rowActions = rowActions;
        this.observation = observation;
    }

    @Override
    public void onClick(View v) {
        // Always edits the observation captured in the constructor, not one looked up from the
        // clicked view.
        MilkObservationAdapter2.showEditDialog(rowActions, observation);
    }
}
