package app.observation;

import android.view.View;

public class SaveMilkRecordListener implements View.OnClickListener {

    public SaveMilkRecordListener(ArchiveHolder archiveHolder) {
        this.holder = archiveHolder;
    }

    public final ArchiveHolder holder;

    @Override
    public void onClick(View view) {
        ArchiveHolder holder = this.holder;
        // Passes the date button and field the holder stored when its dialog was built.
        app.settings.PreferenceUtils.showDatePicker(holder.dateButton, holder.dateText, holder.context);
    }

}
