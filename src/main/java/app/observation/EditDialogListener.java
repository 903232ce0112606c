/*
 * Delete-button handler for a dialog. It removes the observation by id through the storage
 * adapter's database helper. It then swaps the fragmentDisplay container to a new
 * ObservationsFragment so the list is built again, and adds that swap to the back stack.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class EditDialogListener implements DialogInterface.OnClickListener {
    public final StorageAdapter adapter;
    public final Observation observationRecord;

    public EditDialogListener(StorageAdapter storageAdapter, Observation observation) {
        this.adapter = storageAdapter;
        this.observationRecord = observation;
    }

    //dla przycisku "usuń"
    @Override
    public void onClick(DialogInterface dialog, int id) {
        //interakcja z bazą danych, usuwanie obserwacji
        this.adapter.dbHelper.deleteObservation(observationRecord.id);
        FragmentManager fragmentManager = AddActivityNew.fragmentManager;
        // Throws NullPointerException if the shared static fragmentManager is unset; by then the
        // row is already deleted.
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragmentDisplay, new ObservationsFragment());
        ft.addToBackStack(null);
        ft.commit();
    }
}
