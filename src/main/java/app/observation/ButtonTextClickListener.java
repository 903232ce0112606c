package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Keeps the button, text view and context given at construction and passes them unchanged to
 * PreferenceUtils.showDatePicker on every click.
 */
public class ButtonTextClickListener implements View.OnClickListener {
    public final android.widget.Button button;
    public final TextView textView;
    public final Context context;

    public ButtonTextClickListener(Button button, TextView textView, Context context) {
        this.button = button;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        app.settings.PreferenceUtils.showDatePicker(button, textView, context);
    }
}
