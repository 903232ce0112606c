package app.observation;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {
    public final ArchiveHolder holder;

    public HolderClickListener(final ArchiveHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        app.settings.PreferenceUtils.showTimePicker(holder.secondButton, holder.secondEdit, holder.context);
    }
}
