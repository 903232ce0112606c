/*
 * Swaps the fragment in AddSlowActivity's fragmentDisplay container when a NavigationTabBar tab
 * starts being selected. Tab index 0 shows PeriodFragment, 1 shows MedicineFragment and 2 shows
 * SicknessFragment; any other index changes nothing. Each swap goes through AddSlowActivity's
 * static fragmentManager.
 */
package app.observation;

import androidx.fragment.app.FragmentTransaction;

import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;

import devlight.io.library.ntb.NavigationTabBar;

public class SlowTabPageListener implements NavigationTabBar.OnTabBarSelectedIndexListener{
    public final AddSlowActivity activity;

    public SlowTabPageListener(AddSlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEndTabSelected(NavigationTabBar.Model model, int index) {}

    @Override
    public void onStartTabSelected(NavigationTabBar.Model model, int index) {
        // The zero-based tab index is shifted up by one, so index 1 becomes case 2 and shows
        // MedicineFragment.
        int pos = index +1;
        switch (pos) {

            case 1: {
                FragmentTransaction transaction1 = AddSlowActivity.fragmentManager.beginTransaction();
                transaction1.replace(R.id.fragmentDisplay, new PeriodFragment());
                // Adding to the back stack lets the Back key undo each tab switch in turn.
                transaction1.addToBackStack(null);
                transaction1.commit();
                break;
            }
            case 2: {
                FragmentTransaction transaction1 = AddSlowActivity.fragmentManager.beginTransaction();
                transaction1.replace(R.id.fragmentDisplay, new MedicineFragment());
                transaction1.addToBackStack(null);
                transaction1.commit();
                break;
            }
            case 3: {
                FragmentTransaction transaction1 = AddSlowActivity.fragmentManager.beginTransaction();
                transaction1.replace(R.id.fragmentDisplay, new SicknessFragment());
                transaction1.addToBackStack(null);
                transaction1.commit();
                break;
            }
            default:
                break;
        }
    }
}
