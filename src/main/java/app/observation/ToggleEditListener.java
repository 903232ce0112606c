/*
 * Mirrors a toggle button into a text field, putting the toggle's on-text into the field while it
 * is checked and clearing the field otherwise.
 */
package app.observation;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

/**
 * Fills the text field with the toggle's ON text when checked, clears it otherwise.
 */
public class ToggleEditListener implements CompoundButton.OnCheckedChangeListener {

    public final EditText textField;
    public final ToggleButton toggle;

    public ToggleEditListener(AppDataHolder adapter, ToggleButton toggle, EditText text) {
        this.toggle = toggle;
        this.textField = text;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The state is read from the stored toggle rather than from the compoundButton or
        // isChecked arguments, so only that toggle's state counts.
        if (toggle.isChecked()) {
            textField.setText(toggle.getTextOn());
        } else {
            textField.setText("");
        }
    }
}
