/*
 * Dialog button listener whose constructor ignores the activity passed in and whose click does
 * nothing beyond what the dialog itself does.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.ViewDatabaseActivity;

public class ViewDatabaseDialogListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    public ViewDatabaseDialogListener(ViewDatabaseActivity viewDatabaseActivity) {
    }
}
