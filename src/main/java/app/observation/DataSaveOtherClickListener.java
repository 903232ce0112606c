package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

/**
 * On every click, passes the owner's time button, time view and context to PreferenceUtils.showTimePicker.
 */
public class DataSaveOtherClickListener implements View.OnClickListener {
    public final AppDataHolder owner;

    public DataSaveOtherClickListener(AppDataHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PreferenceUtils.showTimePicker(this.owner.timePickerButton, this.owner.timeField, this.owner.context);
    }

}
