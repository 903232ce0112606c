/*
 * Mirrors a toggle's state into a text field. When checked, the toggle's on-text is written; when
 * unchecked, the field is cleared to an empty string.
 */
package app.observation;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

public class CheckedTextToggleListener implements CompoundButton.OnCheckedChangeListener {

    public CheckedTextToggleListener(MilkObservationAdapter adapter, ToggleButton toggleButton, EditText editText) {
        this.toggleButton = toggleButton;
        this.targetText = editText;
    }

    public final ToggleButton toggleButton;
    public final EditText targetText;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reads toggleButton instead of the callback arguments. For example, a checked toggle with
        // on-text "Left" writes "Left", and unchecking it writes "".
        this.targetText.setText(this.toggleButton.isChecked() ? this.toggleButton.getTextOn() : "");
    }

}
