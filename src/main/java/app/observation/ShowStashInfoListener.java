/*
 * On click, shows an alert dialog in the given InfoActivity with the info_editStash text, an alert
 * icon and a single OK button.
 */
package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

public class ShowStashInfoListener implements View.OnClickListener {
    public final InfoActivity infoActivity;

    public ShowStashInfoListener(final InfoActivity infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public void onClick(View v) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(infoActivity);

        String message = infoActivity.getString(R.string.info_editStash);

        dialog.setMessage(message);
        // OK needs no action because an AlertDialog button dismisses the dialog by itself.
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.show();

    }
}
