package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Every click is passed to PreferenceUtils.showDatePicker with the stored button, date field and context. The clicked
 * view itself is not used.
 */
public class StashClickListener implements View.OnClickListener {
    public final Button button;
    public final TextView dateTextView;
    public final Context context;

    public StashClickListener(Button button, TextView dateTextView, Context context) {
        this.button = button;
        this.dateTextView = dateTextView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        app.settings.PreferenceUtils.showDatePicker(button, dateTextView, context);
    }
}
