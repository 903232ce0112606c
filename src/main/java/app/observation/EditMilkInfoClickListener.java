/*
 * Shows a modal alert with the info_editMilk message, an alert icon and a single OK button
 * whenever the view is clicked.
 */
package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

public class EditMilkInfoClickListener implements View.OnClickListener {

    public final InfoActivity activity;

    public EditMilkInfoClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Each click builds a new dialog, styled from the activity given at construction.
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);

        dialog.setMessage(activity.getString(R.string.info_editMilk));

        // The OK handler does nothing; the dialog still closes because AlertDialog buttons dismiss
        // it by default.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        dialog.setPositiveButton(android.R.string.ok, onClickListener);

        dialog.setIcon(android.R.drawable.ic_dialog_alert);

        dialog.show();

    }
}
