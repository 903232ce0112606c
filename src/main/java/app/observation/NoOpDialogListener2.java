/*
 * Dialog button handler that does nothing when clicked; it keeps no reference to the
 * ExportActivity it receives.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.ExportActivity;

public class NoOpDialogListener2 implements DialogInterface.OnClickListener {

    public NoOpDialogListener2(ExportActivity exportActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
