/*
 * Dialog button handler that shows the anuluj_opis long toast on any button press.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelDescriptionListener implements DialogInterface.OnClickListener {

    public final AppDataHolder host;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context comes from the AppDataHolder host's context field, read each time the button
        // is clicked.
        Utils.showToast(host.context, R.string.anuluj_opis, host.context, Toast.LENGTH_LONG);
    }

    public CancelDescriptionListener(AppDataHolder host) {
        this.host = host;
    }
}
