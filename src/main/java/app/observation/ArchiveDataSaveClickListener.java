package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

/**
 * On every click, passes the holder's date button, archive date view and context to PreferenceUtils.showDatePicker.
 */
public class ArchiveDataSaveClickListener implements View.OnClickListener {
    public final MilkObservationAdapter owner;

    public ArchiveDataSaveClickListener(MilkObservationAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PreferenceUtils.showDatePicker(this.owner.datePickerButton, this.owner.dateField, this.owner.context);
    }
}
