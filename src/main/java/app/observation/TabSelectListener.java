package app.observation;

import androidx.fragment.app.Fragment;

import com.dorrotix.lactolandrel2.R;
import com.dorrotix.lactolandrel2.SummaryTabActivity;

import devlight.io.library.ntb.NavigationTabBar;

public class TabSelectListener implements NavigationTabBar.m {

    public final SummaryTabActivity activity;

    public TabSelectListener(SummaryTabActivity summaryTabActivity){
        activity = summaryTabActivity;
    }

    @Override
    public void a(NavigationTabBar.l model, int index) {
        b.k.a.a_2 transaction;
        Fragment fragment;
        // The tab index is zero-based, so index + 1 maps tabs 0..2 to cases 1..3. Any other index
        // returns without touching the fragments.
        switch (index + 1) {
            case 1:
                transaction = new b.k.a.a_2((b.k.a.k) SummaryTabActivity.fragmentManager);
                // Every selection builds a new fragment instance; none is reused when a tab is
                // picked again.
                fragment = new SummaryDetailFragment();
                break;
            case 2:
                transaction = new b.k.a.a_2((b.k.a.k) SummaryTabActivity.fragmentManager);
                fragment = new DailySummaryFragment();
                break;
            case 3:
                transaction = new b.k.a.a_2((b.k.a.k) SummaryTabActivity.fragmentManager);
                fragment = new SummaryFragment();
                break;
            default:
                return;
        }
        transaction.g(R.id.graphDisplay, fragment);
        transaction.d(null);
        transaction.e();
    }

    @Override
    public void b(NavigationTabBar.l model, int index) {

    }
}
