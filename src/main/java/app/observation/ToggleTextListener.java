/*
 * Click listener that copies the toggle's on-text into a TextView when the toggle is checked and
 * empties the TextView when it is not; the clicked view is ignored.
 */
package app.observation;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

public class ToggleTextListener implements View.OnClickListener{

    public final ToggleButton toggle;
    public final TextView textView;

    public ToggleTextListener(ToggleButton toggle, TextView textView){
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
