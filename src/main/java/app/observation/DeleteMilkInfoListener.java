/*
 * Shows an informational alert when the attached view is clicked. Each click builds a new dialog
 * on the held InfoActivity with the info_deleteMilk text, an alert icon and a single OK button.
 */
package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

public class DeleteMilkInfoListener implements View.OnClickListener {
    public final InfoActivity activity;

    public DeleteMilkInfoListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
        dialog.setMessage(activity.getString(R.string.info_deleteMilk));
        // The OK handler is empty because the dialog dismisses itself after any button press.
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.show();
    }
}
