/*
 * Dialog button listener that shows the anuluj_opis string as a long toast in the held
 * MilkObservationAdapter's context, whichever button index it receives.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

public class CancelDialogListener5 implements DialogInterface.OnClickListener {
    public final MilkObservationAdapter dialogHost;

    public CancelDialogListener5(MilkObservationAdapter dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context dialogContext = dialogHost.context;
        app.util.Utils.showToast(dialogContext, R.string.anuluj_opis, dialogContext, Toast.LENGTH_LONG);
    }
}
