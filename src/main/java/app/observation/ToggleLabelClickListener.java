/*
 * On each click, sets label to karmienie_modyfikowane when toggle is checked and to karmienie_mamy
 * otherwise.
 */
package app.observation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorrotix.lactolandrel2.R;

public class ToggleLabelClickListener implements View.OnClickListener {

    public ToggleLabelClickListener(ToggleButton toggleButton, TextView textView, Context context) {
        this.toggle = toggleButton;
        this.label = textView;
        this.context = context;
    }

    public final ToggleButton toggle;
    public final TextView label;
    public final Context context;

    @Override
    public void onClick(View view) {
        // Reads the stored toggle rather than the clicked view, so the listener can be attached to
        // a view other than the toggle whose state it reports.
        this.label.setText(this.toggle.isChecked() ? this.context.getString(R.string.karmienie_modyfikowane) : this.context.getString(R.string.karmienie_mamy));
    }

}
