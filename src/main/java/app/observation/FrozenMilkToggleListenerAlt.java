package app.observation;

import android.view.View;
import android.widget.CompoundButton;

import com.dorrotix.lactolandrel2.R;

public class FrozenMilkToggleListenerAlt implements View.OnClickListener{

    public final MilkObservationAdapter fragment;

    public FrozenMilkToggleListenerAlt(MilkObservationAdapter fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // view must be a CompoundButton. Checking writes feeding_czy_mrozonka into dataInput;
        // unchecking clears anything typed there.
        boolean checked = ((CompoundButton) view).isChecked();
        if (checked) {
            fragment.dataInput.setText(fragment.context.getString(R.string.feeding_czy_mrozonka));
        } else {
            fragment.dataInput.setText("");
        }
    }
}
