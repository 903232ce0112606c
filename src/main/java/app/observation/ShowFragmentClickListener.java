package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import java.util.Objects;

public class ShowFragmentClickListener implements DialogInterface.OnClickListener {

    public ShowFragmentClickListener(ArchiveHolder archiveHolder, Observation observation) {
        this.host = archiveHolder;
        this.entry = observation;
    }

    public final ArchiveHolder host;
    public final Observation entry;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Deletes first, then swaps in a fresh ObservationsFragment so the rebuilt list no longer
        // shows the removed entry.
        this.host.db.deleteObservation(this.entry.id);
        b.k.a.k fragmentManager = (b.k.a.k) AddActivityNew.fragmentManager;
        // Throws NullPointerException if AddActivityNew's static fragment manager is unset.
        Objects.requireNonNull(fragmentManager);
        b.k.a.r transaction = new b.k.a.a_2(fragmentManager);
        transaction.g(R.id.fragmentDisplay, new ObservationsFragment());
        transaction.d(null);
        transaction.e();
    }

}
