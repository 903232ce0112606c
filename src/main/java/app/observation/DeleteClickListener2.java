/*
 * On click, builds a confirmation dialog from delete_layout in the AppDataHolder's context, titled
 * with the usun string. The positive button passes the holder and the Observation to
 * AddTypeDialogListener, and the negative button passes the holder to CancelDialogListener7.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener2 implements View.OnClickListener {
    public final AppDataHolder adapter;
    public final Observation observation;

    public DeleteClickListener2(AppDataHolder adapter, Observation observation) {
        this.adapter = adapter;
        this.observation = observation;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        View view = inflater.inflate(R.layout.delete_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle(adapter.context.getString(R.string.usun));
        builder.setView(view);
        builder.create();

        //dodaj listenery
        builder.setPositiveButton(adapter.context.getString(R.string.usun), new AddTypeDialogListener(adapter, observation));

        builder.setNegativeButton(adapter.context.getString(R.string.anuluj), new CancelDialogListener7(adapter));
        // The buttons must be added before show, which builds and displays the dialog that
        // includes them.
        builder.show();
    }
}
