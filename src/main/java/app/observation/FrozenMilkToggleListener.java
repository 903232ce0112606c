package app.observation;

import android.view.View;
import android.widget.CompoundButton;

import com.dorrotix.lactolandrel2.R;

public class FrozenMilkToggleListener implements View.OnClickListener{

    public final AppDataHolder fragment;

    public FrozenMilkToggleListener(AppDataHolder fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // view must be a CompoundButton. Checking writes feeding_czy_mrozonka into inputDescription;
        // unchecking clears anything typed there.
        boolean checked = ((CompoundButton) view).isChecked();
        if (checked) {
            fragment.inputDescription.setText(fragment.context.getString(R.string.feeding_czy_mrozonka));
        } else {
            fragment.inputDescription.setText("");
        }
    }
}
