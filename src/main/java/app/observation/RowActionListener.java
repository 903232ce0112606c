package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

/**
 * Passes the holder's delete button, detail view and context to PreferenceUtils.showTimePicker.
 */
public class RowActionListener implements View.OnClickListener {

    public final MilkObservationAdapter adapter;

    public RowActionListener(MilkObservationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PreferenceUtils.showTimePicker(adapter.timePickerButton, adapter.timeField, adapter.context);
    }
}
