package app.observation;

import android.view.View;
import android.widget.CompoundButton;

import com.dorrotix.lactolandrel2.R;

public class FrozenMilkToggleListenerAlt implements View.OnClickListener{

    public final MilkObservationAdapter adapter;

    public FrozenMilkToggleListenerAlt(MilkObservationAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // view must be a CompoundButton. Checking writes feeding_czy_mrozonka into frozenField;
        // unchecking clears anything typed there.
        boolean checked = ((CompoundButton) view).isChecked();
        if (checked) {
            adapter.frozenField.setText(adapter.context.getString(R.string.feeding_czy_mrozonka));
        } else {
            adapter.frozenField.setText("");
        }
    }
}
