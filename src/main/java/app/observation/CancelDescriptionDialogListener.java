/*
 * Dialog button handler that shows the anuluj_opis string as a long toast on any button press.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelDescriptionDialogListener implements DialogInterface.OnClickListener {

    public final StorageAdapter host;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // host.context is read at click time, so the host must still hold a usable context when
        // the button is pressed.
        Utils.showToast(host.context, R.string.anuluj_opis, host.context, Toast.LENGTH_LONG);
    }

    public CancelDescriptionDialogListener(StorageAdapter host) {
        this.host = host;
    }
}
