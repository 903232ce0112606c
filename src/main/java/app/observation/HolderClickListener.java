/*
 * On click, opens the time picker through PreferenceUtils, passing the holder's timePickerButton,
 * timeField and context so the chosen time can reach the field.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class HolderClickListener implements View.OnClickListener {
    public final StorageAdapter2 holder;

    public HolderClickListener(final StorageAdapter2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtils.showTimePicker(holder.timePickerButton, holder.timeField, holder.context);
    }
}
