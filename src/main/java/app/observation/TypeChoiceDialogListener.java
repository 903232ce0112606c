/*
 * On a dialog button press, deletes the given observation through the host adapter's
 * observationStore, then opens the entry fragment that matches the observation's activity type.
 * 'Odciągnięte mleko' and 'Karmienie' use AddActivityNew's static fragmentManager, while
 * 'Choroba', 'Leki' and 'Okres' use AddSlowActivity's. Any other activity value only deletes.
 */
package app.observation;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentTransaction;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;

public class TypeChoiceDialogListener implements DialogInterface.OnClickListener{
    public final Observation item;
    public final MilkObservationAdapter host;

    public TypeChoiceDialogListener(MilkObservationAdapter host, Observation item) {
        this.host = host;
        this.item = item;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletion runs before the switch, so the record is removed whether or not a fragment is
        // shown; item.id must identify the stored row.
        host.observationStore.deleteObservation(item.id);
        //load new fragment to fill changes
        switch (item.activity){
            case "Odciągnięte mleko" -> {
                // Each branch replaces the fragmentDisplay container and adds the swap to the back
                // stack, so Back returns to the previous screen.
                FragmentTransaction transaction = AddActivityNew.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new ExpressedMilkFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Choroba" -> {
                FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new SicknessFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Leki" -> {
                FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new MedicineFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Karmienie" -> {
                FragmentTransaction transaction = AddActivityNew.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new FeedingListFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Okres" -> {
                FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new PeriodFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
        }
    }
}
