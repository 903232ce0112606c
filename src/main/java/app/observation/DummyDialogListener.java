package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.SummaryTabActivity;

/**
 * Click listener that ignores every click; its constructor takes an activity and keeps nothing.
 */
public class DummyDialogListener implements DialogInterface.OnClickListener {
    public DummyDialogListener(SummaryTabActivity observationsFragment) {
    }

    // brak akcji
    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
