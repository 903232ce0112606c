/*
 * On click, builds and shows a confirmation dialog using the delete_layout view, with the usun
 * string as both title and positive button text. The positive button hands the host adapter and
 * the observation to EditDialogListener. The negative button goes to CancelDialogListener.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorrotix.lactolandrel2.R;

public class DeleteClickListener4 implements View.OnClickListener {

    public final StorageAdapter host;
    public final Observation item;


    public DeleteClickListener4(StorageAdapter host, Observation item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        View dialogView = LayoutInflater.from(host.context).inflate(R.layout.delete_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
        String title = host.context.getString(R.string.usun);
        builder.setTitle(title);
        builder.setView(dialogView);
        // Builder.show() makes its own dialog, so the buttons set after this call still appear.
        builder.create();
        builder.setPositiveButton(host.context.getString(R.string.usun), new EditDialogListener(host, item));
        builder.setNegativeButton(host.context.getString(R.string.anuluj), new CancelDialogListener(host));
        builder.show();
    }
}
