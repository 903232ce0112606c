package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

/**
 * Cancelling only shows the anuluj_opis toast, using the adapter's context. No data is changed
 * here.
 */
public class CancelDialogListener7 implements DialogInterface.OnClickListener {

    public final AppDataHolder adapterListener7;

    public CancelDialogListener7(AppDataHolder adapterListener7) {
        this.adapterListener7 = adapterListener7;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Toast.makeText(adapterListener7.context, adapterListener7.context.getString(R.string.anuluj_opis), Toast.LENGTH_LONG).show();
    }
}
