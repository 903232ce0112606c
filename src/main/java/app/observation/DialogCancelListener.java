/*
 * Dialog button listener that, on any click, shows the anuluj_opis string as a long toast in the
 * context given at construction.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final Context context;

    public DialogCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);
    }
}
