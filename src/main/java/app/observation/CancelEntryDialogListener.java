/*
 * For whichever dialog button it is bound to, shows the anuluj_opis string as a long toast through
 * Utils.showToast, with the owning MilkObservationAdapter's context passed twice.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import app.util.Utils;

import com.dorrotix.lactolandrel2.R;

public class CancelEntryDialogListener implements DialogInterface.OnClickListener {
    public final MilkObservationAdapter owner;

    public CancelEntryDialogListener(MilkObservationAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Utils.showToast(owner.context, R.string.anuluj_opis, owner.context, Toast.LENGTH_LONG);
    }
}
