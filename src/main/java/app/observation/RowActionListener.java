package app.observation;

import android.view.View;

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
        app.settings.PreferenceUtils.showTimePicker(adapter.timePickerButton, adapter.timeField, adapter.context);
    }
}
