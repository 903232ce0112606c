/*
 * Dialog button handler that shows the anuluj_opis string as a long toast and changes nothing
 * else.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class HolderCancelDialogListener implements DialogInterface.OnClickListener {

    public final StorageAdapter2 holder;

    public HolderCancelDialogListener(StorageAdapter2 archiveHolder) {
        this.holder = archiveHolder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Context is read from holder at click time, not copied when the listener is built.
        Context context = this.holder.context;
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);
    }

}
