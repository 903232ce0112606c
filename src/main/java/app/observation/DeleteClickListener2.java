package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrotix.lactolandrel2.R;

/**
 * Confirmation dialog for the held record. The delete button passes the record to
 * AddTypeDialogListener, and cancel passes only the adapter.
 */
public class DeleteClickListener2 implements View.OnClickListener {
    public final MilkObservationAdapter2 parentAdapter;
    public final Observation recordHolder;

    public DeleteClickListener2(MilkObservationAdapter2 adapter, Observation recordHolder) {
        this.parentAdapter = adapter;
        this.recordHolder = recordHolder;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(parentAdapter.context);
        View view = inflater.inflate(R.layout.delete_layout, null);
        b.b.c.f_2.a_2 builder = new b.b.c.f_2.a_2(parentAdapter.context);
        builder.a.e = parentAdapter.context.getString(R.string.usun);
        builder.e(view);
        builder.a();

        //dodaj listenery
        builder.d(parentAdapter.context.getString(R.string.usun), new AddTypeDialogListener(parentAdapter, recordHolder));

        builder.b(parentAdapter.context.getString(R.string.anuluj), new CancelDialogListener7(parentAdapter));
        builder.f();
    }
}
