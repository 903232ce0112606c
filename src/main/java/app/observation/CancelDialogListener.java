/*
 * Dialog button listener that only shows a long toast with the anuluj_opis string, using the
 * stored adapter's context; it writes no data and changes no view.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final StorageAdapter adapter;

    public CancelDialogListener(StorageAdapter adapter) {
        this.adapter = adapter;
    }
    public void onClick(DialogInterface dialogInterface, int id) {
        Utils.showToast(this.adapter.context, R.string.anuluj_opis, this.adapter.context, Toast.LENGTH_LONG);
    }
}
