/*
 * Shows a long toast with the anuluj_opis text, taken from the given MilkObservationAdapter's
 * context, when the dialog button it is set on is pressed; the dialog and button index are
 * ignored.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

public class ShowCancelMessageListener implements DialogInterface.OnClickListener {

    public final MilkObservationAdapter adapter;

    public ShowCancelMessageListener(MilkObservationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

        Context context = adapter.context;
        Toast.makeText(context, context.getString(R.string.anuluj_opis), Toast.LENGTH_LONG).show();

    }

}
