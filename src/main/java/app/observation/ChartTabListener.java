package app.observation;

import com.dorrotix.lactolandrel2.R;
import com.dorrotix.lactolandrel2.SummaryChartActivity;

import devlight.io.library.ntb.NavigationTabBar;

/**
 * Replaces the fragment in chartDisplay according to the tab that was chosen.
 */
public class ChartTabListener implements NavigationTabBar.m {

    public final SummaryChartActivity summaryActivity;

    public ChartTabListener(final SummaryChartActivity summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public void a(final NavigationTabBar.l model, final int index) {
        final b.k.a.a_2 transaction = new b.k.a.a_2((b.k.a.k) SummaryChartActivity.fragmentManager);
        switch (index) {
            case 0:
                transaction.g(R.id.chartDisplay, new ExpressionChartFragment());
                break;
            case 1:
                transaction.g(R.id.chartDisplay, new ChartFragment() );
                break;
            case 2:
                transaction.g(R.id.chartDisplay, new ChartFragment2() );
                break;
            case 3:
                transaction.g(R.id.chartDisplay, new ChartFragment3() );
                break;
            default:
                return;
        }
        transaction.d(null);
        transaction.e();
    }

    @Override
    public void b(final NavigationTabBar.l model, final int index) {
        /* DO NOTHING */
    }
}
