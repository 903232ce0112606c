/*
 * Routes NavigationTabBar selections to AddActivityNew: when a selection starts, the activity
 * shows fragment index + 1, so tab 0 opens fragment 1.
 */
package app.observation;

import com.dorrotix.lactolandrel2.AddActivityNew;

import devlight.io.library.ntb.NavigationTabBar;

public class TabPageSelectListener implements NavigationTabBar.OnTabBarSelectedIndexListener {

    public final AddActivityNew activity;

    @Override
    public void onStartTabSelected(NavigationTabBar.Model model, int index) {
        activity.showFragment(index + 1);
    }

    /**
     * Left empty because the fragment switch already happened in onStartTabSelected.
     */
    @Override
    public void onEndTabSelected(NavigationTabBar.Model model, int index) {

    }

    public TabPageSelectListener(AddActivityNew activity) {
        this.activity = activity;
    }
}
