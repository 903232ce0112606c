/*
 * Dialog button handler that does nothing; the constructor ignores its SummaryChartActivity
 * argument, so a press only lets the dialog close.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.SummaryChartActivity;

public class NoOpDialogListener3 implements DialogInterface.OnClickListener {

    public NoOpDialogListener3(SummaryChartActivity summaryChartActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
