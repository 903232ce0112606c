/*
 * Click listener that forwards to PreferenceUtils.showDatePicker with the button, label and
 * context fixed at construction, whichever view was clicked.
 */
package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.settings.PreferenceUtils;

public class ViewActionClickListener implements View.OnClickListener{
    public final Button button;
    public final TextView label;
    public final Context context;

    /**
     * Unlike ActionClickListener4, which reads its views from a holder at click time, this
     * listener keeps the references captured here.
     */
    public ViewActionClickListener(Button button, TextView label, Context context){
        this.button = button;
        this.label = label;
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        PreferenceUtils.showDatePicker(button, label, context);
    }
}
