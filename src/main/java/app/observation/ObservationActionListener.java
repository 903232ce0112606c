package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class ObservationActionListener implements View.OnClickListener {

    public final MilkObservationAdapter adapter;

    public ObservationActionListener(MilkObservationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    // wyświetl okno dialogowe edycji
    public void onClick(View v) {
        // Opens a time picker with timePickerButton and timeField, which must be set before a click.
        PreferenceUtils.showTimePicker(adapter.timePickerButton, adapter.timeField, adapter.context);
    }
}
