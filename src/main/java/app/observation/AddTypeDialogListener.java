/*
 * Handles a dialog button that removes an observation and then reopens the list it belongs to. The
 * record is deleted through adapter.helper by its id, and the record's activity value picks which
 * list fragment replaces R.id.fragmentDisplay. "Okres", "Choroba" and "Leki" go through the static
 * fragment manager of AddSlowActivity, while "Karmienie" and "Odciągnięte mleko" go through that
 * of AddActivityNew.
 */
package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;
import androidx.fragment.app.FragmentTransaction;

public class AddTypeDialogListener implements DialogInterface.OnClickListener {
    public final AppDataHolder adapter;
    public final Observation observation;

    public AddTypeDialogListener(AppDataHolder adapter, Observation observation){
        this.adapter = adapter;
        this.observation = observation;

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The delete runs before the switch and whatever button index arrives in which, so an
        // activity value that matches no case still loses its record but changes no screen.
        adapter.helper.deleteObservation(observation.id);

        // A switch on a String throws NullPointerException for a null activity, and by then the
        // record is already deleted.
        switch (observation.activity) {
            case "Okres": {
                final FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new PeriodFragment());
                // Adding to the back stack lets Back return to the screen shown before the delete.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Karmienie": {
                final FragmentTransaction transaction = AddActivityNew.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new FeedingListFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Odciągnięte mleko": {
                final FragmentTransaction transaction = AddActivityNew.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new ExpressedMilkFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Choroba": {
                final FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new SicknessFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Leki": {
                final FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new MedicineFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
        }
    }
}
