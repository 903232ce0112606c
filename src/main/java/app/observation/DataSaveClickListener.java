package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

/**
 * On every click, passes the owner's date button, date view and context to PreferenceUtils.showDatePicker.
 */
public class DataSaveClickListener implements View.OnClickListener {
    public final AppDataHolder owner;

    public DataSaveClickListener(AppDataHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PreferenceUtils.showDatePicker(this.owner.datePickerButton, this.owner.dateField, this.owner.context);
    }

}
