/*
 * Keeps a text field in step with a toggle: checked shows the karmienie_modyfikowane string,
 * unchecked shows karmienie_mamy, both resolved through the MilkObservationAdapter's context.
 */
package app.observation;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.dorrotix.lactolandrel2.R;

public class FeedingStatusAltListener implements CompoundButton.OnCheckedChangeListener{

    public final ToggleButton toggle;
    public final EditText textField;
    public final MilkObservationAdapter adapter;

    public FeedingStatusAltListener(MilkObservationAdapter adapter, ToggleButton toggle, EditText textField){
        this.adapter = adapter;
        this.toggle = toggle;
        this.textField = textField;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the stored toggle rather than buttonView or isChecked, so the text follows that
        // toggle even if this listener is attached to another button.
        if (toggle.isChecked()) {
            textField.setText(adapter.context.getString(R.string.karmienie_modyfikowane));
        } else {
            textField.setText(adapter.context.getString(R.string.karmienie_mamy));
        }
    }
}
