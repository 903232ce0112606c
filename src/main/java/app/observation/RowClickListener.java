/*
 * Passes the holder's datePickerButton, dateField and context to PreferenceUtils.showDatePicker,
 * reading them at each click rather than at construction.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class RowClickListener implements View.OnClickListener {

    public final AppDataHolder adapter;

    public RowClickListener(AppDataHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtils.showDatePicker(adapter.datePickerButton, adapter.dateField, adapter.context);
    }
}
