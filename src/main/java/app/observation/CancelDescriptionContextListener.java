/*
 * Dialog button handler that ignores which button was pressed and shows the anuluj_opis string as
 * a long toast through Utils.showToast, using the Context given at construction.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelDescriptionContextListener implements DialogInterface.OnClickListener {

    /**
     * Passed to Utils.showToast twice on each click.
     */
    public final Context context;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);
    }

    public CancelDescriptionContextListener(Context context) {
        this.context = context;
    }
}
