package app.observation;

import android.view.View;

/**
 * Passes the holder's delete button, detail view and context to PreferenceUtils.showTimePicker.
 */
public class RowActionListener implements View.OnClickListener {

    public final MilkObservationAdapter source;

    public RowActionListener(MilkObservationAdapter pp) {
        this.source = pp;
    }

    @Override
    public void onClick(View view) {
        app.settings.PreferenceUtils.showTimePicker(source.deleteButton, source.detailView, source.context);
    }
}
