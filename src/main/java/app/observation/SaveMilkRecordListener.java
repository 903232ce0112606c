package app.observation;

import android.view.View;

public class SaveMilkRecordListener implements View.OnClickListener {

    public SaveMilkRecordListener(StorageAdapter2 archiveHolder) {
        this.holder = archiveHolder;
    }

    public final StorageAdapter2 holder;

    @Override
    public void onClick(View view) {
        // Passes the date button and field the holder stored when its dialog was built.
        app.settings.PreferenceUtils.showDatePicker(holder.datePickerButton, holder.dateField, holder.context);
    }

}
