package app.observation;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {
    public final ArchiveHolder holder;

    public HolderClickListener(final ArchiveHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        b.r.m.b(holder.secondButton, holder.secondEdit, holder.context);
    }
}
