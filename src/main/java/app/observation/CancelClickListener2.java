/*
 * Dialog button handler for cancelling: it shows a long toast with the cancel message, using the
 * context held by the given AppDataHolder, and writes no data.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelClickListener2 implements DialogInterface.OnClickListener {

    public final AppDataHolder owner;

    public CancelClickListener2(AppDataHolder miesiaczkiEdycjaPodpietaDoAdaptera) {
        this.owner = miesiaczkiEdycjaPodpietaDoAdaptera;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Context context = owner.context;
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);
    }
}
