/*
 * Wired like ActionClickListener, but a click hands the button, label and context given at
 * construction to PreferenceUtils.showTimePicker instead of showDatePicker; the clicked view
 * itself is never read.
 */
package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.settings.PreferenceUtils;

public class SecondaryClickListener implements View.OnClickListener {
    public final Button button;
    public final TextView label;
    public final Context context;

    public SecondaryClickListener(Button button, TextView label, Context context) {
        this.button = button;
        this.label = label;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtils.showTimePicker(button, label, context);
    }
}
