/*
 * Keeps a text field in step with a toggle button, setting the field to the toggle's on-text while
 * checked and emptying it while unchecked.
 */
package app.observation;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

/**
 * Fills the text field with the toggle's ON text when checked, clears it otherwise.
 */
public class ToggleTextListener2 implements CompoundButton.OnCheckedChangeListener {

    public final ToggleButton toggle;
    public final EditText textField;

    public ToggleTextListener2(AppDataHolder adapter, ToggleButton toggle, EditText text) {
        this.toggle = toggle;
        this.textField = text;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Uses the stored toggle's state rather than the isChecked argument, so the field always
        // reflects that particular toggle.
        if (toggle.isChecked()) {
            textField.setText(toggle.getTextOn());
        } else {
            textField.setText("");
        }
    }
}
