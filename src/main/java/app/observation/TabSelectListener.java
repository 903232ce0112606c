/*
 * Tab bar listener that, when a tab starts being selected, shows one of three fragments in the
 * graphDisplay container through SummaryTabActivity's static fragmentManager. Indexes 0, 1 and 2
 * map to SummaryDetailFragment, DailySummaryFragment and SummaryFragment; any other index does
 * nothing. The activity passed in is stored but not read here.
 */
package app.observation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrotix.lactolandrel2.R;
import com.dorrotix.lactolandrel2.SummaryTabActivity;

import devlight.io.library.ntb.NavigationTabBar;

public class TabSelectListener implements NavigationTabBar.OnTabBarSelectedIndexListener {

    public final SummaryTabActivity activity;

    public TabSelectListener(SummaryTabActivity summaryTabActivity){
        activity = summaryTabActivity;
    }

    @Override
    public void onStartTabSelected(NavigationTabBar.Model model, int index) {
        FragmentTransaction transaction;
        Fragment fragment;
        // index is zero-based, hence the + 1: selecting the second tab gives index 1, which
        // becomes case 2 and shows DailySummaryFragment.
        switch (index + 1) {
            case 1:
                transaction = SummaryTabActivity.fragmentManager.beginTransaction();
                fragment = new SummaryDetailFragment();
                break;
            case 2:
                transaction = SummaryTabActivity.fragmentManager.beginTransaction();
                fragment = new DailySummaryFragment();
                break;
            case 3:
                transaction = SummaryTabActivity.fragmentManager.beginTransaction();
                fragment = new SummaryFragment();
                break;
            default:
                return;
        }
        transaction.replace(R.id.graphDisplay, fragment);
        // Each tab switch is pushed onto the back stack, so Back undoes the switches one at a
        // time.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onEndTabSelected(NavigationTabBar.Model model, int index) {

    }
}
