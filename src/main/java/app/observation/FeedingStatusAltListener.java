package app.observation;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.dorrotix.lactolandrel2.R;

public class FeedingStatusAltListener implements CompoundButton.OnCheckedChangeListener{

    public final ToggleButton toggle;
    public final EditText textField;
    public final MilkObservationAdapter pumpingFragment;

    public FeedingStatusAltListener(MilkObservationAdapter fragment, ToggleButton toggle, EditText textField){
        pumpingFragment = fragment;
        this.toggle = toggle;
        this.textField = textField;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (toggle.isChecked()) {
            textField.setText(pumpingFragment.context.getString(R.string.karmienie_modyfikowane));
        } else {
            textField.setText(pumpingFragment.context.getString(R.string.karmienie_mamy));
        }
    }
}
