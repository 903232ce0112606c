/*
 * Click listener that opens the time picker for a StorageAdapter, reading its timePickerButton,
 * timeField and context when clicked rather than when constructed.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class SecondaryActionListener implements View.OnClickListener {
    public final StorageAdapter adapter;

    public SecondaryActionListener(StorageAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Hands the adapter's timePickerButton, timeField and context to PreferenceUtils.showTimePicker.
     */
    public void onClick(View view) {
        PreferenceUtils.showTimePicker(this.adapter.timePickerButton, this.adapter.timeField, this.adapter.context);
    }
}
