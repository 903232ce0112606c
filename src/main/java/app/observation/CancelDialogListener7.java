/*
 * Dialog button handler that only shows the anuluj_opis text as a long toast and touches no stored
 * data.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

public class CancelDialogListener7 implements DialogInterface.OnClickListener {

    public final AppDataHolder adapter;

    public CancelDialogListener7(AppDataHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Toast.makeText(adapter.context, adapter.context.getString(R.string.anuluj_opis), Toast.LENGTH_LONG).show();
    }
}
