/*
 * Mirrors a toggle into a text field, writing the toggle's on-text while it is checked and an
 * empty string while it is unchecked.
 */
package app.observation;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

public class ToggleTextFormListener implements CompoundButton.OnCheckedChangeListener {

    public final ToggleButton toggle;
    public final EditText textField;

    public ToggleTextFormListener(MilkObservationAdapter adapter, ToggleButton toggle, EditText text) {
        this.toggle = toggle;
        this.textField = text;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checks the stored toggle, not compoundButton, so the result follows that toggle even if
        // this listener is on another button.
        if (toggle.isChecked()) {
            textField.setText(toggle.getTextOn());
        } else {
            textField.setText("");
        }
    }
}
