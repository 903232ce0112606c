package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class RowClickListener implements View.OnClickListener {

    public final app.observation.AppDataHolder row;

    public RowClickListener(app.observation.AppDataHolder milkObservationAdapter2) {
        this.row = milkObservationAdapter2;
    }

    @Override
    public void onClick(View v) {
        // Fields are read at click time, so the picker uses whatever button, text view and context
        // the adapter holds then.
        PreferenceUtils.showDatePicker(row.buttonDate, row.labelDate, row.context);
    }
}
