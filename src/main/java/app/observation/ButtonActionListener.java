/*
 * Click listener that opens a time picker by passing the button, text view and context it was
 * built with to PreferenceUtils.showTimePicker. The clicked view itself is ignored.
 */
package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ButtonActionListener implements View.OnClickListener{
    public final Button button;
    public final TextView textView;
    public final Context context;

    public ButtonActionListener(Button button, TextView textView, Context context){
        this.button = button;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        app.settings.PreferenceUtils.showTimePicker(button, textView, context);
    }
}
