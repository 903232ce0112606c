package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

/**
 * Confirmation dialog for the held record. The delete button passes the record to
 * AddTypeDialogListener, and cancel passes only the adapter.
 */
public class DeleteClickListener2 implements View.OnClickListener {
    public final AppDataHolder parentAdapter;
    public final Observation recordHolder;

    public DeleteClickListener2(AppDataHolder adapter, Observation recordHolder) {
        this.parentAdapter = adapter;
        this.recordHolder = recordHolder;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(parentAdapter.context);
        View view = inflater.inflate(R.layout.delete_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(parentAdapter.context);
        builder.setTitle(parentAdapter.context.getString(R.string.usun));
        builder.setView(view);
        builder.create();

        //dodaj listenery
        builder.setPositiveButton(parentAdapter.context.getString(R.string.usun), new AddTypeDialogListener(parentAdapter, recordHolder));

        builder.setNegativeButton(parentAdapter.context.getString(R.string.anuluj), new CancelDialogListener7(parentAdapter));
        builder.show();
    }
}
