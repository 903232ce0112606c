/*
 * Dialog button listener whose onClick does nothing, so pressing the button just dismisses the
 * dialog.
 */
package app.observation;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
