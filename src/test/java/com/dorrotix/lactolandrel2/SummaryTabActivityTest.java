/*
 * Checks the summaries screen, whose three navigation tabs each show a fragment inside
 * graphDisplay with RecyclerView lists of totals. setUp stores five rows for today and two for
 * 15/01/2020. Each check opens the screen from the main menu, switches tabs and reads text fields
 * from the laid-out rows. It also covers the effect of the ifFeed and dawcaCheck preferences and
 * the info dialog with Back.
 */
package com.dorrotix.lactolandrel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.settings.PreferenceStore;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SummaryTabActivityTest {

    /**
     * The date string that DatabaseHelper gives for today. The day tab is expected to show it as
     * its first row label.
     */
    private String today;

    @Before
    public void setUp() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        today = helper.currentDate();
        // Today's pumping is 100 + 150 = 250 ml over 1 + 2 = 3 sessions. Adding the old day's 50
        // ml and 1 session makes the totals 300 ml and 4.
        DatabaseHelperTest.insert(helper, today, "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
        DatabaseHelperTest.insert(helper, today, "Odciągnięte mleko", "150", "2", "PP", "NIE", "");
        DatabaseHelperTest.insert(helper, today, "Zamrożone mleko", "80", "", "", "NIE", "");
        DatabaseHelperTest.insert(helper, today, "Karmienie", "60", "", "", "NIE", "formula");
        DatabaseHelperTest.insert(helper, today, "Karmienie", "40", "", "", "NIE", "mothers milk");
        DatabaseHelperTest.insert(helper, "15/01/2020", "Odciągnięte mleko", "50", "1", "STD", "NIE", "");
        // This 120 ml frozen row is flagged "TAK". It is not part of the 80 ml total in
        // today_ilosc_zapasy, but it appears as 120 ml in today_ilosc_bank once dawcaCheck is on.
        DatabaseHelperTest.insert(helper, "15/01/2020", "Zamrożone mleko", "120", "", "B", "TAK", "");
    }

    private static SummaryTabActivity open() {
        Intent intent = MainActivityTest.openFromMenu("Summaries");
        assertEquals(SummaryTabActivity.class.getName(), intent.getComponent().getClassName());
        SummaryTabActivity activity = Robolectric.buildActivity(SummaryTabActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void selectTab(SummaryTabActivity activity, int index) {
        NavigationTabBar bar = activity.findViewById(R.id.tableNavigation);
        bar.setModelIndex(index, true);
        ShadowLooper.idleMainLooper();
    }

    /** Row {@code position} of the list {@code listId} in the fragment shown in graphDisplay. */
    private static View row(SummaryTabActivity activity, int listId, int position) {
        // The list is looked up inside the current fragment's view, because the same list id is
        // reused by every tab.
        View shown = activity.getSupportFragmentManager().findFragmentById(R.id.graphDisplay).getView();
        RecyclerView list = shown.findViewById(listId);
        // The test never attaches the list to a real layout pass, so measure and layout are forced
        // here; without them the RecyclerView has no child views and getChildAt returns null. The
        // 4000 px height leaves room for every row to be created.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTodayDayAndMonthTotals() {
        SummaryTabActivity activity = open();

        View todayRow = row(activity, R.id.product_list_sum, 0);
        assertEquals("250 ml", text(todayRow, R.id.today_ilosc_mleka));
        assertEquals("3", text(todayRow, R.id.today_ilosc_mleka_szt));
        assertEquals("80 ml", text(todayRow, R.id.today_ilosc_mrozonek));
        // The fed fields show the 60 ml row noted "formula" and a count of 1, not the 40 ml
        // "mothers milk" row.
        assertEquals("60 ml", text(todayRow, R.id.sum_ilosc_mleka_zjedzoneMM));
        assertEquals("1", text(todayRow, R.id.sum_ilosc_mleka_zjedzoneMama_szt));
        View totalRow = row(activity, R.id.product_list_sum_total, 0);
        assertEquals("300 ml", text(totalRow, R.id.today_ilosc_mleka));
        assertEquals("4", text(totalRow, R.id.today_ilosc_mleka_szt));
        assertEquals("80 ml", text(totalRow, R.id.today_ilosc_zapasy));
        // The bank field stays hidden by default, even though a "TAK" row exists.
        assertEquals(View.GONE, totalRow.findViewById(R.id.today_wartosci_bank).getVisibility());

        selectTab(activity, 1);
        // On the day tab the rows are newest first: today, then 15/01/2020.
        assertEquals(today, text(row(activity, R.id.product_list_sum, 0), R.id.sum_data_obs));
        View day = row(activity, R.id.product_list_sum, 1);
        assertEquals("15/01/2020", text(day, R.id.sum_data_obs));
        assertEquals("50 ml", text(day, R.id.sum_ilosc_mleka));
        assertEquals("120 ml", text(day, R.id.sum_ilosc_mrozonek));

        selectTab(activity, 2);
        View month = row(activity, R.id.product_list_sum, 1);
        // The month tab labels rows with the month name and year; the second row is the January
        // 2020 month holding the old day's rows.
        assertEquals("January 2020", text(month, R.id.sum_data_obs));
        assertEquals("50 ml", text(month, R.id.sum_ilosc_mleka));
        assertEquals("1", text(month, R.id.sum_ilosc_mrozonek_szt));
        assertEquals(View.GONE, month.findViewById(R.id.sum_wartosci_bank).getVisibility());

        // Returning to tab 0 must rebuild the same totals.
        selectTab(activity, 0);
        assertEquals("250 ml", text(row(activity, R.id.product_list_sum, 0), R.id.today_ilosc_mleka));
    }

    @Test
    public void ifFeedOffHidesFeedingRowsAndDonorOnShowsDonations() {
        // The two switches are written to the package preferences with commit(), so they are in
        // place before open() builds the activity.
        PreferenceStore.getPackagePreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("ifFeed", false).putBoolean("dawcaCheck", true).commit();
        SummaryTabActivity activity = open();

        View todayRow = row(activity, R.id.product_list_sum, 0);
        assertEquals(View.GONE, todayRow.findViewById(R.id.sum_wartosci_zjedzoneMM).getVisibility());
        assertEquals(View.GONE, todayRow.findViewById(R.id.sum_wartosci_zjedzoneMama).getVisibility());
        View totalRow = row(activity, R.id.product_list_sum_total, 0);
        assertEquals(View.GONE, totalRow.findViewById(R.id.today_wartosci_zjedzoneMM_total).getVisibility());
        assertEquals(View.GONE, totalRow.findViewById(R.id.today_wartosci_zjedzoneMama_total).getVisibility());
        // With dawcaCheck on, the total row shows the bank field with the 120 ml flagged row.
        assertEquals(View.VISIBLE, totalRow.findViewById(R.id.today_wartosci_bank).getVisibility());
        assertEquals("120 ml", text(totalRow, R.id.today_ilosc_bank));

        // The fed rows must also stay hidden on the day and month tabs, not only on the first one.
        for (int tab = 1; tab <= 2; tab++) {
            selectTab(activity, tab);
            View row = row(activity, R.id.product_list_sum, 0);
            assertEquals(View.GONE, row.findViewById(R.id.sum_wartosci_zjedzoneMM).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.sum_wartosci_zjedzoneMama).getVisibility());
        }
    }

    @Test
    public void infoShowsTheInstructionsAndBackReturnsToTheMenu() {
        SummaryTabActivity activity = open();
        // The info menu item opens a dialog containing both the instruction text and the rozumiem
        // button label.
        shadowOf(activity).clickMenuItem(R.id.action_info);
        List<String> shown = MainActivityTest.latestDialogTexts();
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.instrukcja)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.rozumiem)));

        activity.onBackPressed();
        // Back starts MainActivity explicitly rather than only finishing.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }
}
