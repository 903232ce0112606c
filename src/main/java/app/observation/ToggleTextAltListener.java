/*
 * Click listener that shows the toggle's on-text in a TextView while the toggle is checked and
 * clears the TextView otherwise; the clicked view itself is not read.
 */
package app.observation;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

public class ToggleTextAltListener implements View.OnClickListener{

    public final ToggleButton toggle;
    public final TextView textView;

    public ToggleTextAltListener(ToggleButton toggle, TextView textView){
        this.toggle = toggle;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {

        if (toggle.isChecked()) {
            textView.setText(toggle.getTextOn());
        } else {
            textView.setText("");
        }
    }
}
