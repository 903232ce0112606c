package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class ObservationDeleteListener implements View.OnClickListener {

    public final StorageAdapter2 holder;

    public ObservationDeleteListener(StorageAdapter2 archiveHolder) {
        this.holder = archiveHolder;
    }

    @Override
    // wyświetl okno dialogowe edycji
    public void onClick(View v) {
        // Opens a date picker with the holder's datePickerButton and dateField. Nothing is deleted.
        PreferenceUtils.showDatePicker(holder.datePickerButton, holder.dateField, holder.context);
    }
}
