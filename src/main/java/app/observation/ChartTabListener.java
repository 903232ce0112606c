/*
 * Swaps the chart shown in R.id.chartDisplay when a tab of the NavigationTabBar is selected. Tab
 * indexes 0 to 3 each map to one chart fragment, placed through SummaryChartActivity's static
 * fragment manager and added to the back stack.
 */
package app.observation;

import androidx.fragment.app.FragmentTransaction;

import com.dorrotix.lactolandrel2.R;
import com.dorrotix.lactolandrel2.SummaryChartActivity;

import devlight.io.library.ntb.NavigationTabBar;

public class ChartTabListener implements NavigationTabBar.OnTabBarSelectedIndexListener {

    public final SummaryChartActivity summaryActivity;

    public ChartTabListener(final SummaryChartActivity summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public void onStartTabSelected(final NavigationTabBar.Model model, final int index) {
        final FragmentTransaction transaction = SummaryChartActivity.fragmentManager.beginTransaction();
        switch (index) {
            case 0:
                transaction.replace(R.id.chartDisplay, new ExpressionChartFragment());
                break;
            case 1:
                transaction.replace(R.id.chartDisplay, new ChartFragment() );
                break;
            case 2:
                transaction.replace(R.id.chartDisplay, new ChartFragment2() );
                break;
            case 3:
                transaction.replace(R.id.chartDisplay, new ChartFragment3() );
                break;
            // An index outside 0 to 3 returns before commit, so the begun transaction is dropped
            // and the current chart stays.
            default:
                return;
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Only the start of a selection triggers a chart swap.
     */
    @Override
    public void onEndTabSelected(final NavigationTabBar.Model model, final int index) {
        /* DO NOTHING */
    }
}
