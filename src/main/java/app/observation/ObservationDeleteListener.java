package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class ObservationDeleteListener implements View.OnClickListener {

    public final StorageAdapter2 ah;

    public ObservationDeleteListener(StorageAdapter2 archiveHolder) {
        this.ah = archiveHolder;
    }

    @Override
    // wyświetl okno dialogowe edycji
    public void onClick(View v) {
        // Opens a date picker with the holder's firstButton and firstEdit. Nothing is deleted.
        PreferenceUtils.showDatePicker(ah.firstButton, ah.firstEdit, ah.context);
    }
}
