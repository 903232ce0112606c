package app.observation;

import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;

/**
 * When confirmed, deletes the observation and then reopens the list that matches its action.
 */
public class AddTypeDialogListener implements DialogInterface.OnClickListener {
    public final MilkObservationAdapter2 adapter2;
    public final Observation observation;

    public AddTypeDialogListener(MilkObservationAdapter2 adapter2, Observation observation){
        this.adapter2 = adapter2;
        this.observation = observation;

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The delete runs before the action is checked. An action that matches no case is still
        // deleted, but no list is reopened.
        adapter2.database.deleteObservation(observation.id);

        // Actions are compared as exact stored labels. A null action throws here after the row is
        // already gone. "Okres", "Choroba" and "Leki" need AddSlowActivity's static
        // fragmentManager. The other two cases need AddActivityNew's.
        switch (observation.activity) {
            case "Okres": {
                final b.k.a.r transaction = new b.k.a.a_2((b.k.a.k) AddSlowActivity.fragmentManager);
                transaction.g(R.id.fragmentDisplay, new PeriodFragment());
                transaction.d(null);
                transaction.e();
                break;
            }
            case "Karmienie": {
                final b.k.a.r transaction2 = new b.k.a.a_2((b.k.a.k) AddActivityNew.fragmentManager);
                transaction2.g(R.id.fragmentDisplay, new FeedingListFragment());
                transaction2.d(null);
                transaction2.e();
                break;
            }
            case "Odciągnięte mleko": {
                final b.k.a.r transaction2 = new b.k.a.a_2((b.k.a.k) AddActivityNew.fragmentManager);
                transaction2.g(R.id.fragmentDisplay, new ExpressedMilkFragment());
                transaction2.d(null);
                transaction2.e();
                break;
            }
            case "Choroba": {
                final b.k.a.r transaction3 = new b.k.a.a_2((b.k.a.k) AddSlowActivity.fragmentManager);
                transaction3.g(R.id.fragmentDisplay, new DiseaseListFragment());
                transaction3.d(null);
                transaction3.e();
                break;
            }
            case "Leki": {
                final b.k.a.r transaction4 = new b.k.a.a_2((b.k.a.k) AddSlowActivity.fragmentManager);
                transaction4.g(R.id.fragmentDisplay, new MedicineListFragment());
                transaction4.d(null);
                transaction4.e();
                break;
            }
        }
    }
}
