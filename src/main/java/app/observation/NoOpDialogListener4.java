/*
 * Dialog click listener whose onClick does nothing, so pressing its button only closes the dialog.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddSlowActivity;

public class NoOpDialogListener4 implements DialogInterface.OnClickListener{

    public NoOpDialogListener4(AddSlowActivity addSlowActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
