/*
 * On a click, passes the button, label and context given at construction unchanged to
 * PreferenceUtils.showDatePicker; the view that was clicked is not read, so any view can carry
 * this listener.
 */
package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.settings.PreferenceUtils;

public class ActionClickListener implements View.OnClickListener {
    public final Button button;
    public final TextView label;
    public final Context context;

    public ActionClickListener(Button button, TextView label, Context context) {
        this.button = button;
        this.label = label;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtils.showDatePicker(button, label, context);
    }
}
