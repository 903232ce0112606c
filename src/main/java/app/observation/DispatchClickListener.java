package app.observation;

import android.view.View;

/**
 * Binds one row's Observation, fixed at construction, to the edit dialog of
 * AppDataHolder.
 */
public class DispatchClickListener implements View.OnClickListener {
    public final Observation observation;
    public final AppDataHolder adapter;

    public DispatchClickListener(AppDataHolder adapter, Observation observation) {
        this.adapter = adapter;
        this.observation = observation;
    }

    @Override
    public void onClick(View v) {
        // Always edits the observation captured in the constructor, not one looked up from the
        // clicked view.
        AppDataHolder.showEditDialog(adapter, observation);
    }
}
