/*
 * Click listener that opens the date picker for a StorageAdapter, reading its datePickerButton,
 * dateField and context when clicked rather than when constructed.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class PrimaryActionListener implements View.OnClickListener {
    public final StorageAdapter adapter;

    public PrimaryActionListener(StorageAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Hands the adapter's datePickerButton, dateField and context to PreferenceUtils.showDatePicker.
     */
    public void onClick(View view) {
        PreferenceUtils.showDatePicker(this.adapter.datePickerButton, this.adapter.dateField, this.adapter.context);
    }
}
