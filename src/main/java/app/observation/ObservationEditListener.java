/*
 * Opens a date picker on the adapter's datePickerButton and dateField; in this code only
 * showUpdateDialog assigns those fields, so they stay null until it has run.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

// uruchamia widget do edycji daty
public class ObservationEditListener implements View.OnClickListener {

    public final MilkObservationAdapter adapter;

    public ObservationEditListener(MilkObservationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    // wyświetl okno dialogowe edycji
    public void onClick(View v) {
        PreferenceUtils.showDatePicker(adapter.datePickerButton, adapter.dateField, adapter.context);
    }
}
