package app.observation;

import android.view.View;

public class SecondaryActionListener implements View.OnClickListener {
    public final StorageAdapter adapter;

    public SecondaryActionListener(StorageAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Hands the adapter's timePickerButton, timeField and context to PreferenceUtils.showTimePicker.
     */
    public void onClick(View view) {
        app.settings.PreferenceUtils.showTimePicker(this.adapter.timePickerButton, this.adapter.timeField, this.adapter.context);
    }
}
