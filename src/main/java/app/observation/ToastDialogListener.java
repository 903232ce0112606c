/*
 * Dialog button listener that shows a long toast with the anuluj_opis string, using the Context
 * given at construction for both the toast and the text.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

public class ToastDialogListener implements DialogInterface.OnClickListener{

    public final Context context;

    public ToastDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(context, context.getString(R.string.anuluj_opis), Toast.LENGTH_LONG).show();
    }
}
