/*
 * Shows a long toast with the R.string.anuluj_opis text whenever the dialog button it is attached
 * to is pressed, ignoring which dialog and which button fired.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.util.Utils;

import com.dorrotix.lactolandrel2.R;

/**
 * Dialog cancel listener that shows the cancellation notice.
 */
public class CancelDialogListener2 implements DialogInterface.OnClickListener {

    public final Context context;

    public CancelDialogListener2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads only the stored context, so dialog and which have no effect on the message.
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);

    }
}
