/*
 * Dialog button listener that shows a long toast with the anuluj_opis string, whatever dialog or
 * button fired it.
 */
package app.observation;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.MainActivity;
import com.dorrotix.lactolandrel2.R;

public class CancelToastListener2 implements DialogInterface.OnClickListener{

    public final MainActivity activity;

    public CancelToastListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity serves both as the toast's context and as the source of the localized text.
        Toast.makeText(
                activity,
                activity.getString(R.string.anuluj_opis),
                Toast.LENGTH_LONG
        ).show();
    }
}
