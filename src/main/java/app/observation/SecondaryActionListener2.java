package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Opens the picker bound to the given button and label.
 */
public class SecondaryActionListener2 implements View.OnClickListener {

    public final Button button;
    public final TextView label;
    public final Context context;

    public SecondaryActionListener2(Button button, TextView label, final Context context) {
        this.button = button;
        this.label = label;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Passes the button, label and context to PreferenceUtils.showDatePicker. PrimaryActionListener2 takes the same
        // arguments but calls PreferenceUtils.showTimePicker.
        app.settings.PreferenceUtils.showDatePicker(button, label, context);
    }
}
