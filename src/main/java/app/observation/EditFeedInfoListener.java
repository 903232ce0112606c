/*
 * Shows an alert dialog with the info_editFeed text and the standard alert icon. Its OK handler is
 * empty, so pressing OK only closes the dialog.
 */
package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

public class EditFeedInfoListener implements View.OnClickListener {

    public final InfoActivity activity;

    public EditFeedInfoListener(InfoActivity infoActivity) {
        this.activity = infoActivity;
    }

    @Override
    public void onClick(View v) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
        builder.setMessage(this.activity.getString(R.string.info_editFeed));
        // The empty handler still creates the OK button; AlertDialog dismisses itself after a
        // button press.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

}
