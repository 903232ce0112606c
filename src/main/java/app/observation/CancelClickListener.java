/*
 * Shows the anuluj_opis string as a long toast, through the AppDataHolder's context, whenever a
 * dialog button wired to this listener is clicked.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import app.util.Utils;
import com.dorrotix.lactolandrel2.R;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final AppDataHolder owner;

    public CancelClickListener(AppDataHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Utils.showToast(this.owner.context, R.string.anuluj_opis, this.owner.context, Toast.LENGTH_LONG);
    }
}
