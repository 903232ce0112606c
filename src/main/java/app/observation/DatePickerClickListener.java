/*
 * Opens a date picker when clicked by handing the button, label and context captured at
 * construction to PreferenceUtils.showDatePicker; the listener keeps no other state.
 */
package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.settings.PreferenceUtils;

public class DatePickerClickListener implements View.OnClickListener {

    public final Button button;
    public final TextView label;
    public final Context context;

    public DatePickerClickListener(Button button, TextView label, Context context) {
        this.button = button;
        this.label = label;
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        PreferenceUtils.showDatePicker(button, label, context);

    }
}
