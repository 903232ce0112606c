/*
 * Clicking the view builds and shows an alert dialog, owned by the InfoActivity, with the
 * info_feed_frozen text, the platform alert icon and one OK button.
 */
package app.observation;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

public class InfoFeedFrozenClickListener implements View.OnClickListener {
    public final InfoActivity activity;

    public InfoFeedFrozenClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(activity);
        dlgAlert.setMessage(activity.getString(R.string.info_feed_frozen));
        // The OK handler is empty: AlertDialog already closes itself when one of its buttons is
        // pressed, so nothing else needs to happen.
        dlgAlert.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dlgAlert.setIcon(android.R.drawable.ic_dialog_alert);
        dlgAlert.show();
    }
}
