package app.observation;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {
    public final StorageAdapter2 holder;

    public HolderClickListener(final StorageAdapter2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        app.settings.PreferenceUtils.showTimePicker(holder.timePickerButton, holder.timeField, holder.context);
    }
}
