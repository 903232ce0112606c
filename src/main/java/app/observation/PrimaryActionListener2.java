package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Opens the picker bound to the given button and label.
 */
public class PrimaryActionListener2 implements View.OnClickListener {

    public final Button button;
    public final TextView label;
    public final Context context;

    public PrimaryActionListener2(Button button, TextView label, final Context context) {
        this.button = button;
        this.label = label;
        this.context = context;
    }

    /**
     * Passes the button, label and context to PreferenceUtils.showTimePicker. SecondaryActionListener2 takes the same
     * arguments but calls PreferenceUtils.showDatePicker.
     */
    @Override
    public void onClick(View view) {
        app.settings.PreferenceUtils.showTimePicker(button, label, context);
    }
}
