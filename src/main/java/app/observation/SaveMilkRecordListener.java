/*
 * On click, opens a date picker through PreferenceUtils.showDatePicker, passing the holder's
 * picker button, date field and context as read at click time.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class SaveMilkRecordListener implements View.OnClickListener {

    public SaveMilkRecordListener(StorageAdapter2 archiveHolder) {
        this.holder = archiveHolder;
    }

    public final StorageAdapter2 holder;

    @Override
    public void onClick(View view) {
        PreferenceUtils.showDatePicker(holder.datePickerButton, holder.dateField, holder.context);
    }

}
