/*
 * On click, writes the feeding_czy_mrozonka string into target when the clicked toggle is checked,
 * and clears target otherwise.
 */
package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dorrotix.lactolandrel2.R;

public class FrozenToggleClickListener implements View.OnClickListener {

    public FrozenToggleClickListener(EditText editText, Context context) {
        this.target = editText;
        this.context = context;
    }

    public final EditText target;
    public final Context context;

    @Override
    public void onClick(View view) {
        // The clicked view must be a CompoundButton, or the cast throws ClassCastException.
        this.target.setText(((CompoundButton) view).isChecked() ? this.context.getString(R.string.feeding_czy_mrozonka) : "");
    }

}
