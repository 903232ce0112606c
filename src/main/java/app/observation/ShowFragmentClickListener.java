/*
 * Deletes the entry's row by id through host.dbHelper. It then replaces the fragmentDisplay
 * content with a new ObservationsFragment and adds the transaction to the back stack.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import java.util.Objects;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ShowFragmentClickListener implements DialogInterface.OnClickListener {

    public ShowFragmentClickListener(StorageAdapter2 archiveHolder, Observation observation) {
        this.host = archiveHolder;
        this.entry = observation;
    }

    public final StorageAdapter2 host;
    public final Observation entry;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.dbHelper.deleteObservation(this.entry.id);
        FragmentManager fragmentManager = AddActivityNew.fragmentManager;
        // If AddActivityNew.fragmentManager is unset, this throws after the delete has already
        // run.
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentDisplay, new ObservationsFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
