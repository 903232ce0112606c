/*
 * Opens an information dialog on click, showing the info_deleteStash text with an alert icon and
 * an OK button, built on the InfoActivity passed in.
 */
package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

/**
 * Listener dla {@link InfoActivity} pokazujący okno z informacją o usuwaniu zapasu mleka
 */
public class DeleteStashClickListener implements View.OnClickListener {

    public final InfoActivity activity;

    /**
     * @param activity
     *         niezbędne aby pobrać tekst oraz aby zbudować alertdialog
     */
    public DeleteStashClickListener(final InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);

        builder.setMessage(this.activity.getString(R.string.info_deleteStash));
        // The empty handler adds no action of its own; the button only closes the dialog.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

}
