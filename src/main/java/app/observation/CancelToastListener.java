/*
 * Dialog button handler that passes the anuluj_opis string resource to Utils.showToast with
 * Toast.LENGTH_LONG, using the context given at construction.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelToastListener implements  DialogInterface.OnClickListener{
    /**
     * This context is used both as the first and the third argument to Utils.showToast.
     */
    public final Context context;

    public CancelToastListener(final Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);
    }
}
