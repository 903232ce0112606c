package app.observation;

import android.view.View;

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
        app.settings.PreferenceUtils.showDatePicker(this.owner.datePickerButton, this.owner.dateField, this.owner.context);
    }
}
