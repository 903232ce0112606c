/*
 * Dialog button handler that does nothing, for buttons whose only effect is closing the dialog;
 * the activity argument is ignored.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.SummaryChartActivity;

//pusta funkcja
public class EmptyDialogListener implements DialogInterface.OnClickListener {
    public EmptyDialogListener(final SummaryChartActivity summaryActivity) {
        /* DO NOTHING */
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton) {
         /* DO NOTHING */
    }
}
