/*
 * Dialog button handler with an empty click method, for a button that needs no work beyond the
 * dialog's own handling.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddActivityNew;

public class DismissListener implements DialogInterface.OnClickListener {

    /**
     * The AddActivityNew argument is not stored.
     */
    public DismissListener(AddActivityNew addActivity) {
    }

    // Closing the dialog needs no further action.
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
