/*
 * Shows the anuluj_opis string as a long toast through the StorageAdapter2 context when the
 * archive dialog's cancel button is clicked, and does nothing else.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import app.util.Utils;
import com.dorrotix.lactolandrel2.R;

public class ArchiveDialogCancelListener implements DialogInterface.OnClickListener {
    public final StorageAdapter2 holder;

    public ArchiveDialogCancelListener(StorageAdapter2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Utils.showToast(this.holder.context, R.string.anuluj_opis, holder.context, Toast.LENGTH_LONG);
    }
}
