/*
 * Dialog button handler that shows the anuluj_opis string as a long toast, taking the context from
 * the owning StorageAdapter at click time instead of storing its own.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelFeedingListener implements DialogInterface.OnClickListener {
    public final StorageAdapter owner;

    public CancelFeedingListener(StorageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Utils.showToast(owner.context, R.string.anuluj_opis, owner.context, Toast.LENGTH_LONG);
    }
}
