package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrotix.lactolandrel2.R;

public class DeleteEntryClickListener implements View.OnClickListener {

    public final MilkListAdapter owner;
    public final Observation entry;

    public DeleteEntryClickListener(MilkListAdapter milkListAdapter, Observation observation) {
        this.owner = milkListAdapter;
        this.entry = observation;
    }

    /**
     * Only asks for confirmation here. Deletion and reload happen in ConfirmDeleteListener, and
     * cancel goes to CancelEditListener.
     */
    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(this.owner.context);
        // Null root because the view becomes the dialog's content, not a child of an existing
        // parent.
        View data_layout2 = inflater.inflate(R.layout.delete_layout, null);

        b.b.c.f_2.a_2 confirm_dialog1 = new b.b.c.f_2.a_2(this.owner.context);
        confirm_dialog1.a.e =  this.owner.context.getString(R.string.usun);
        confirm_dialog1.e(data_layout2);

        confirm_dialog1.a();

        confirm_dialog1.d(this.owner.context.getString(R.string.usun), new ConfirmDeleteListener(owner, entry));
        confirm_dialog1.b(this.owner.context.getString(R.string.anuluj), new CancelEditListener(owner));
        confirm_dialog1.f();

    }

}
