/*
 * Asks before deleting an entry. The dialog is built from delete_layout; its delete button runs
 * ConfirmDeleteListener, which removes the row and restarts the activity. Its cancel button runs
 * CancelEditListener with the same owner.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorrotix.lactolandrel2.R;

public class DeleteEntryClickListener implements View.OnClickListener {

    public final MilkListAdapter owner;
    public final Observation entry;

    public DeleteEntryClickListener(MilkListAdapter milkListAdapter, Observation observation) {
        this.owner = milkListAdapter;
        this.entry = observation;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(this.owner.context);
        // Inflated with a null root because the dialog, not a parent view, hosts this layout.
        View dialogView = inflater.inflate(R.layout.delete_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context);
        builder.setTitle(this.owner.context.getString(R.string.usun));
        builder.setView(dialogView);

        builder.create();

        // The delete button reuses the usun string that also serves as the title.
        builder.setPositiveButton(this.owner.context.getString(R.string.usun), new ConfirmDeleteListener(owner, entry));
        builder.setNegativeButton(this.owner.context.getString(R.string.anuluj), new CancelEditListener(owner));
        builder.show();

    }

}
