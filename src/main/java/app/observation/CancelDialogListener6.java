/*
 * Dialog button handler that only shows the anuluj_opis string as a long toast through
 * Utils.showToast, using the context given at construction; the dialog closes on its own.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelDialogListener6  implements DialogInterface.OnClickListener {
    public final Context context;
    public CancelDialogListener6(Context context) {
        this.context = context;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);
    }
}
