package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class ItemActionListener implements View.OnClickListener {

    public final AppDataHolder adapter;

    public ItemActionListener(AppDataHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    // wyświetl okno dialogowe edycji
    public void onClick(View v) {
        // Opens a time picker with timePickerButton and timeField, which must be set before a click.
        PreferenceUtils.showTimePicker(adapter.timePickerButton, adapter.timeField, adapter.context);
    }
}
