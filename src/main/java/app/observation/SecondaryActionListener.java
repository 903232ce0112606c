package app.observation;

import android.view.View;

public class SecondaryActionListener implements View.OnClickListener {
    public final StorageAdapter adapter;

    public SecondaryActionListener(StorageAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Hands the adapter's cancelButton, amountField and context to PreferenceUtils.showTimePicker.
     */
    public void onClick(View view) {
        app.settings.PreferenceUtils.showTimePicker(this.adapter.cancelButton, this.adapter.amountField, this.adapter.context);
    }
}
