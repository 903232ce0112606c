package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;
import androidx.fragment.app.FragmentTransaction;

/**
 * When confirmed, deletes the observation and then reopens the list that matches its action.
 */
public class AddTypeDialogListener implements DialogInterface.OnClickListener {
    public final AppDataHolder adapter2;
    public final Observation observation;

    public AddTypeDialogListener(AppDataHolder adapter2, Observation observation){
        this.adapter2 = adapter2;
        this.observation = observation;

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The delete runs before the action is checked. An action that matches no case is still
        // deleted, but no list is reopened.
        adapter2.helper.deleteObservation(observation.id);

        // Actions are compared as exact stored labels. A null action throws here after the row is
        // already gone. "Okres", "Choroba" and "Leki" need AddSlowActivity's static
        // fragmentManager. The other two cases need AddActivityNew's.
        switch (observation.activity) {
            case "Okres": {
                final FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentDisplay, new PeriodFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case "Karmienie": {
                final FragmentTransaction transaction2 = AddActivityNew.fragmentManager.beginTransaction();
                transaction2.replace(R.id.fragmentDisplay, new FeedingListFragment());
                transaction2.addToBackStack(null);
                transaction2.commit();
                break;
            }
            case "Odciągnięte mleko": {
                final FragmentTransaction transaction2 = AddActivityNew.fragmentManager.beginTransaction();
                transaction2.replace(R.id.fragmentDisplay, new ExpressedMilkFragment());
                transaction2.addToBackStack(null);
                transaction2.commit();
                break;
            }
            case "Choroba": {
                final FragmentTransaction transaction3 = AddSlowActivity.fragmentManager.beginTransaction();
                transaction3.replace(R.id.fragmentDisplay, new SicknessFragment());
                transaction3.addToBackStack(null);
                transaction3.commit();
                break;
            }
            case "Leki": {
                final FragmentTransaction transaction4 = AddSlowActivity.fragmentManager.beginTransaction();
                transaction4.replace(R.id.fragmentDisplay, new MedicineFragment());
                transaction4.addToBackStack(null);
                transaction4.commit();
                break;
            }
        }
    }
}
