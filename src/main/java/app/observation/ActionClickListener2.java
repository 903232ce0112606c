/*
 * Click listener that opens PreferenceUtils.showDatePicker with the date picker button, date field
 * and context, read from the held StorageAdapter at each click.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class ActionClickListener2 implements View.OnClickListener {
    public final StorageAdapter adapter;

    public ActionClickListener2(StorageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtils.showDatePicker(adapter.datePickerButton, adapter.dateField, adapter.context);
    }
}
