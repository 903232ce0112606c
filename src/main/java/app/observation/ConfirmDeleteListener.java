/*
 * Deletes the entry's row by id through owner.db. It then finishes the current activity and starts
 * it again with its own intent, so the screen is rebuilt from the database.
 */
package app.observation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    public final MilkListAdapter owner;
    public final Observation entry;

    public ConfirmDeleteListener(MilkListAdapter milkListAdapter, Observation observation) {
        this.owner = milkListAdapter;
        this.entry = observation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Requires owner.context to be an Activity, or the casts below throw ClassCastException
        // after the row is already deleted.
        owner.db.deleteObservation(entry.id);
        ((Activity) owner.context).finish();
        Context context = this.owner.context;
        context.startActivity(((Activity) context).getIntent());
    }
}
