/*
 * Dialog button handler that only shows the anuluj_opis string as a long toast, using the context
 * it was built with.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelDialogListener3 implements DialogInterface.OnClickListener {

    public final Context context;

    public CancelDialogListener3(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Utils.showToast(this.context, R.string.anuluj_opis, this.context, Toast.LENGTH_LONG);
    }
}
