/*
 * Opens a confirmation dialog when a row's delete control is clicked. The dialog is built fresh
 * from delete_layout on each click and titled with R.string.usun. Confirming hands the adapter and
 * the row's Observation to ShowFragmentClickListener, and cancelling goes to
 * HolderCancelDialogListener.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener implements View.OnClickListener {

    public final StorageAdapter2 parent;

    public final Observation entry;

    public DeleteClickListener(StorageAdapter2 parent, Observation entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater factory = LayoutInflater.from(parent.context);
        // No parent is given, since the view is handed to the dialog builder instead of being
        // attached to a layout here.
        View dialogView = factory.inflate(R.layout.delete_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(parent.context);
        builder
                .setTitle(parent.context.getString(R.string.usun));
        builder.setView(dialogView);

        builder.create();

        builder.setPositiveButton(parent.context.getString(R.string.usun), new ShowFragmentClickListener(parent, entry));
        builder.setNegativeButton(parent.context.getString(R.string.anuluj),
                new HolderCancelDialogListener(parent));
        // show() creates and displays the dialog using all the settings made above.
        builder.show();
    }
}
