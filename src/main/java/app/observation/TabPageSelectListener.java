package app.observation;

import com.dorrotix.lactolandrel2.AddActivityNew;

import devlight.io.library.ntb.NavigationTabBar;

/**
 * Bridges tab selection on the NavigationTabBar to the activity's fragment switching.
 */
public class TabPageSelectListener implements NavigationTabBar.m {

    public final AddActivityNew activity;

    @Override
    public void a(NavigationTabBar.l model, int index) {
        // Tab positions are shifted by one: selecting tab 0 calls showFragment(1).
        activity.showFragment(index + 1);
    }

    @Override
    public void b(NavigationTabBar.l model, int index) {

    }

    public TabPageSelectListener(AddActivityNew activity) {
        this.activity = activity;
    }
}
