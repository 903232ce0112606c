/*
 * Checks the summary chart screen opened from the main menu against rows inserted into the
 * database. Most checks run insertRows, open the activity, switch tabs through the navigation bar
 * and read the values back from the charts. A tab's values come from the MPAndroidChart view or
 * from the hellocharts view, depending on the "stareWyk" preference. Every UI step is followed by
 * idling the main looper, so that posted redraws finish before the charts are read. Further checks
 * cover the first-visit hint, the info dialog, Back, per-tab ranges, an empty database, day
 * ordering and the tap marker.
 */
package com.dorrotix.lactolandrel2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;

import app.observation.ChartValueMarker;
import app.observation.DailySummary;
import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.observation.SortComparator;
import app.settings.PreferenceUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SummaryChartActivityTest {

    // Per tab, the bars of the last 7 days (oldest first) for the rows of insertRows().
    private static final float[][] BARS = {
            {0, 0, 100, 0, 50, 0, 70},  // 0: pumped ml
            {0, 0, 100, 0, 20, 0, 40},  // 1: pumped minus fed
            {0, 0, 100, 0, 50, 0, 70},  // 2: pumped ml
            {0, 0, 40, 0, 50, 0, 60}};  // 3: frozen ml
    /**
     * Only tabs 2 and 3 have a line set; the nulls tell checkEveryChart to skip the line check for
     * tabs 0 and 1.
     */
    private static final float[][] LINES = {null, null,
            {0, 0, 2, 0, 1, 0, 1},      // 2: pumping sessions
            {0, 0, 1, 0, 2, 0, 1}};     // 3: frozen portions

    /**
     * Rows fall 4, 2 and 0 days ago, which are indexes 2, 4 and 6 of the seven-day bars. For
     * example, tab 1 two days ago is 50 pumped minus 20 + 10 fed, which gives 20. Tab 3 on the
     * same day adds the two frozen rows, 30 + 20 = 50.
     */
    private static void insertRows() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        String d4 = PreferenceUtils.getDateDaysAgo(4);
        String d2 = PreferenceUtils.getDateDaysAgo(2);
        String d0 = PreferenceUtils.getDateDaysAgo(0);
        DatabaseHelperTest.insert(helper, d4, "Odciągnięte mleko", "100", "2", "STD", "NIE", "");
        // This "Okres" row, four days ago, is the only one of its kind;
        // periodDaysAreRedInThePeriodChart expects bar 2 to be red because of it.
        DatabaseHelperTest.insert(helper, d4, "Okres", "", "", "", "NIE", "");
        DatabaseHelperTest.insert(helper, d4, "Zamrożone mleko", "40", "", "", "NIE", "");
        DatabaseHelperTest.insert(helper, d2, "Odciągnięte mleko", "50", "1", "STD", "NIE", "");
        DatabaseHelperTest.insert(helper, d2, "Karmienie", "20", "", "", "NIE", "formula");
        DatabaseHelperTest.insert(helper, d2, "Karmienie", "10", "", "", "NIE", "mleko mamy");
        DatabaseHelperTest.insert(helper, d2, "Zamrożone mleko", "30", "", "", "NIE", "");
        DatabaseHelperTest.insert(helper, d2, "Zamrożone mleko", "20", "", "", "NIE", "");
        DatabaseHelperTest.insert(helper, d0, "Odciągnięte mleko", "70", "1", "PP", "NIE", "");
        DatabaseHelperTest.insert(helper, d0, "Karmienie", "30", "", "", "NIE", "mleko mamy");
        DatabaseHelperTest.insert(helper, d0, "Zamrożone mleko", "60", "", "", "NIE", "");
    }

    /**
     * Asserts that the menu entry targets this activity before starting it with that same intent.
     */
    private static SummaryChartActivity open() {
        Intent intent = MainActivityTest.openFromMenu("Charts");
        assertEquals(SummaryChartActivity.class.getName(), intent.getComponent().getClassName());
        SummaryChartActivity activity =
                Robolectric.buildActivity(SummaryChartActivity.class, intent).setup().get();
        // Chart data is filled in after setup through posted work, so the looper has to be drained
        // before any chart is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void selectTab(SummaryChartActivity activity, int tab) {
        ((NavigationTabBar) activity.findViewById(R.id.chartNavigation)).setModelIndex(tab, true);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Tabs 0 and 1 share chart1, and tabs 2 and 3 share chart2. The hellocharts views are separate
     * for each tab, so only the visibility of the pair tells which style is showing.
     */
    private static final int[] CHARTS = {R.id.chart1, R.id.chart1, R.id.chart2, R.id.chart2};
    private static final int[] OLD_CHARTS = {R.id.column_chart_1, R.id.column_chart_2,
            R.id.column_chart_3_ilosci, R.id.column_chart_4};

    /** The values of the first set of the given kind in the shown MPAndroidChart chart. */
    private static float[] values(BarLineChartBase<?> chart, boolean line) {
        // A CombinedChart holds bar and line data side by side, so the kind picks which one to
        // read. Any other chart is treated as a plain BarChart with one bar set.
        IDataSet<?> set = chart instanceof CombinedChart
                ? (line ? ((CombinedChart) chart).getData().getLineData().getDataSets().get(0)
                        : ((CombinedChart) chart).getData().getBarData().getDataSets().get(0))
                : ((BarChart) chart).getData().getDataSets().get(0);
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) {
            // Each entry's x must equal its index, which proves there is exactly one entry per day
            // and no gaps. The y values are returned in that order.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0f);
            values[i] = set.getEntryForIndex(i).getY();
        }
        return values;
    }

    /** The bars of the shown chart of the tab, MPAndroidChart or hellocharts as stareWyk says. */
    private static float[] bars(SummaryChartActivity activity, int tab, boolean old) {
        View chart = activity.findViewById(CHARTS[tab]);
        View oldChart = activity.findViewById(OLD_CHARTS[tab]);
        // The two styles are exclusive: in the expected style the chart is VISIBLE and the other
        // one is GONE.
        assertEquals(old ? View.GONE : View.VISIBLE, chart.getVisibility());
        assertEquals(old ? View.VISIBLE : View.GONE, oldChart.getVisibility());
        if (!old) {
            return values((BarLineChartBase<?>) chart, false);
        }
        List<Column> columns = oldChart instanceof ColumnChartView
                ? ((ColumnChartView) oldChart).getColumnChartData().getColumns()
                : ((ComboLineColumnChartView) oldChart).getComboLineColumnChartData()
                        .getColumnChartData().getColumns();
        float[] values = new float[columns.size()];
        for (int i = 0; i < values.length; i++) {
            // Each hellocharts column is read through its first subcolumn value only.
            values[i] = columns.get(i).getValues().get(0).getValue();
        }
        return values;
    }

    private static void checkEveryChart(boolean old) {
        insertRows();
        SummaryChartActivity activity = open();
        // Tab 2 is checked first and is not selected first, which relies on it being the tab shown
        // when the activity opens.
        for (int tab : new int[] {2, 0, 1, 3}) {
            if (tab != 2) {
                selectTab(activity, tab);
            }
            assertArrayEquals("tab " + tab, BARS[tab], bars(activity, tab, old), 0f);
            if (!old && LINES[tab] != null) {
                BarLineChartBase<?> chart = activity.findViewById(CHARTS[tab]);
                assertArrayEquals("tab " + tab, LINES[tab], values(chart, true), 0f);
            }
            if (!old) {
                BarLineChartBase<?> chart = activity.findViewById(CHARTS[tab]);
                // The x-axis label at index i must be the first five characters of the date 6 - i
                // days ago. So i = 0 is six days ago and i = 6 is today.
                for (int i = 0; i < 7; i++) {
                    assertEquals(PreferenceUtils.getDateDaysAgo(6 - i).substring(0, 5),
                            chart.getXAxis().getValueFormatter().getFormattedValue(i));
                }
            }
        }
    }

    @Test
    public void everyChartShowsOneBarPerDayFromTheMainMenu() {
        checkEveryChart(false);
    }

    @Test
    public void oldStyleChartsShowTheSameBarsWithHellocharts() {
        // commit() writes the preference synchronously, so it is already set when the activity
        // reads it during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("stareWyk", true).commit();
        checkEveryChart(true);
    }

    @Test
    public void periodDaysAreRedInThePeriodChart() {
        insertRows();
        SummaryChartActivity activity = open();
        selectTab(activity, 0);
        BarChart chart = activity.findViewById(R.id.chart1);
        // Colors are read from the activity's resources, so the check does not depend on the
        // palette values.
        int red = activity.getColor(R.color.red);
        int pink = activity.getColor(R.color.pinkMiddle);
        IDataSet<?> set = chart.getData().getDataSets().get(0);
        // Only index 2, the day four days ago, is red; the other six bars are pink.
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 2 ? red : pink, set.getColor(i));
        }
    }

    @Test
    public void firstVisitHintBackAndInfo() {
        SummaryChartActivity activity = open();
        // On the first visit a hint dialog shows the dialog_wyk1 text.
        assertEquals(activity.getString(R.string.dialog_wyk1), MainActivityTest.dialogMessage());
        ShadowDialog.reset();
        // A second instance shows no dialog at all, so the hint appears only once. Resetting
        // ShadowDialog first keeps the earlier dialog from counting here.
        Robolectric.buildActivity(SummaryChartActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(activity).clickMenuItem(R.id.action_info);
        List<String> shown = MainActivityTest.latestDialogTexts();
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.instrukcja)));

        // Back does not simply finish the activity; it explicitly starts MainActivity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRangeIsKeptPerChart() {
        insertRows();
        SummaryChartActivity activity = open();
        ((Spinner) activity.findViewById(R.id.chart3_sortowanie)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(14, bars(activity, 2, false).length);
        selectTab(activity, 3);
        // Tab 3 keeps 7 bars, and on returning to tab 2 both the spinner position and its 14 bars
        // are back, so the range is stored per tab.
        assertEquals(7, bars(activity, 3, false).length);
        selectTab(activity, 2);
        assertEquals(1, ((Spinner) activity.findViewById(R.id.chart3_sortowanie))
                .getSelectedItemPosition());
        assertEquals(14, bars(activity, 2, false).length);
    }

    @Test
    public void allShowsOneBarPerDayFromAMonthOfAnotherLength() {
        // The first stored day is n >= 40 days ago, in a month of another length than this one.
        Calendar day = Calendar.getInstance();
        // Steps back from 40 days ago one day at a time until a month of a different length is
        // reached, counting in n. For example, if today's month has 31 days and the day 40 days
        // back falls in a 30-day month, the loop does not run and n stays 40.
        int length = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int n = 40;
        day.add(Calendar.DAY_OF_MONTH, -n);
        for (; day.getActualMaximum(Calendar.DAY_OF_MONTH) == length; n++) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (String date : new String[] {
                PreferenceUtils.getDateDaysAgo(n), PreferenceUtils.getDateDaysAgo(0)}) {
            DatabaseHelperTest.insert(helper, date, "Odciągnięte mleko", "100", "2", "", "NIE", "");
            DatabaseHelperTest.insert(helper, date, "Zamrożone mleko", "40", "", "", "NIE", "");
        }
        SummaryChartActivity activity = open();
        int[] spinners = {R.id.chart1_sortowanie, R.id.chart2_sortowanie,
                R.id.chart3_sortowanie, R.id.chart4_sortowanie};
        for (int tab : new int[] {2, 0, 1, 3}) {
            selectTab(activity, tab);
            ((Spinner) activity.findViewById(spinners[tab])).setSelection(3);
            ShadowLooper.idleMainLooper();
            assertEquals("tab " + tab, n + 1, bars(activity, tab, false).length);
        }
    }

    @Test
    public void noRowsShowTheNoDataToast() {
        SummaryChartActivity activity = open();
        // Without rows, the no-data toast is shown and both chart2 and the tab 2 hellocharts view
        // stay hidden.
        assertEquals(activity.getString(R.string.legenda_brak_danych_do_wykresu),
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.chart2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.column_chart_3_ilosci).getVisibility());
    }

    @Test
    public void feedingChartOrdersDaysByDateNotByText() {
        // As text, "01/04/2024" sorts before "31/03/2024". The expected order, March then April,
        // shows that the sort follows the second, key argument or the date it encodes.
        DailySummary march = day("31/03/2024", "20240331");
        DailySummary april = day("01/04/2024", "20240401");
        List<DailySummary> days = new ArrayList<>(Arrays.asList(april, march));
        Collections.sort(days, new SortComparator(null));
        assertEquals(Arrays.asList(march, april), days);
    }

    private static DailySummary day(String date, String key) {
        // All numeric fields are "0", so only the date and key can affect the order.
        return new DailySummary(date, key, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0");
    }

    @Test
    public void markerShowsTheTappedValueWithThousandsDots() {
        ChartValueMarker marker = new ChartValueMarker(RuntimeEnvironment.getApplication(),
                new ArrayList<>());
        // The marker's label is checked directly; 1250 must be shown as "1.250", with a dot
        // grouping the thousands.
        marker.refreshContent(new BarEntry(0, 1250f), null);
        assertEquals("1.250", marker.observationLabel.getText().toString());
    }
}
