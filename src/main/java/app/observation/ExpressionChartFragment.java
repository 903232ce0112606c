/*
 * Shows daily expressed-milk totals for a chosen period as a bar chart. Picking a spinner entry
 * stores its position in shared preferences and sets daysCount and an SQL where clause. It then
 * loads rows through DatabaseHelper.getDailySummaries into records, and fillMissingDates adds zero
 * rows for days without data. The stareWyk preference picks the drawing path: drawBarChart for an
 * MPAndroidChart BarChart, or setupColumnChart for a hellocharts ColumnChartView. The records,
 * daysCount, whereClause and chartData fields are rewritten on every selection, and any failure
 * hides both charts and shows a toast.
 */
package app.observation;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.settings.PreferenceUtils;
import app.util.Utils;

import com.dorrotix.lactolandrel2.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

@SuppressWarnings("ALL")
public class ExpressionChartFragment extends Fragment {
    /**
     * Built and stored by setupColumnChart on the column-chart path only.
     */
    public ColumnChartData chartData;
    public ColumnChartView chartView;

    public String selectedPeriod, whereClause;
    /**
     * Days before today at which the period starts: 6, 13 or 29 for the dated options and 0 for
     * the whole history; fillMissingDates uses it as the minimum span to pad.
     */
    public int daysCount;
    public DatabaseHelper dao;

    /**
     * Replaced by each query, then padded and re-sorted in place by fillMissingDates before either
     * chart reads it.
     */
    public ArrayList<DailySummary> records = new ArrayList<>();

    /**
     * Both callbacks are empty, so touching a column does nothing beyond the library's own
     * selection display.
     */
    public class ValueTouchListener implements ColumnChartOnValueSelectListener {


        @Override
        public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {

        }

        @Override
        public void onValueDeselected() {

        }
    }

    /**
     * Keeps the spinner position under selected_position_chart1 so the period choice survives the
     * next view creation.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Pads records so that every day from the earlier of the first stored day or daysCount days
     * ago up to today has a row. records must not be empty, since get(0) would throw, which the
     * caller's outer catch turns into the no-data toast. Date text is read by position: day at
     * 0-1, month at 3-4, year at 6-9.
     */
    public void fillMissingDates() {

        ArrayList<String> list = new ArrayList<>();
        int index;

        Collections.sort (records, new NameComparator(this) );

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.set(
                Integer.parseInt(records.get(0).date.substring(6, 10)),
                Integer.parseInt(records.get(0).date.substring(3, 5)) - 1,
                Integer.parseInt(records.get(0).date.substring(0, 2)));

        cal2.set(
                Integer.parseInt(PreferenceUtils.getDateDaysAgo(0).substring(6, 10)),
                Integer.parseInt(PreferenceUtils.getDateDaysAgo(0).substring(3, 5)) - 1,
                Integer.parseInt(PreferenceUtils.getDateDaysAgo(0).substring(0, 2)));

        long milis1 = cal1.getTimeInMillis();
        long milis2 = cal2.getTimeInMillis();

        long diff = milis2 - milis1;
        // Calendar.set keeps each calendar's time of day, so the gap is whole days except for a
        // daylight-saving hour, which rounding absorbs: 7 days minus an hour is 601,200,000 ms,
        // about 6.96, rounded to 7.
        long diffDays = Math.round(diff / (24 * 60 * 60 * 1000.0));
        // With daysCount 6 and a first row 3 days ago the loop still covers 7 days, while with
        // daysCount 0 it reaches back to the first stored day.
        int liczbaDni = (int) Math.max(diffDays, daysCount);

            // i = 0 is the oldest day, liczbaDni days ago, and i = liczbaDni is today.
            for (int i = 0; i <= liczbaDni; i++) {

                try {
                    // list gathers the date keys of records at indices 0 to i; once i passes the
                    // end of records the get throws and is ignored, and rows appended below become
                    // readable on later passes.
                    list.add(records.get(i).dateKey);
                } catch (Exception ignored){

                }

                try {
                    if (!list.contains(PreferenceUtils.getDateKeyDaysAgo(liczbaDni - i))) {
                        index = i;
                        records.add(new DailySummary(
                                PreferenceUtils.getDateDaysAgo(liczbaDni - index),
                                PreferenceUtils.getDateKeyDaysAgo(liczbaDni - index),
                                "0", "0", "0",
                                "0", "0", "0",
                                "0", "0", "0", "0"));
                    }
                } catch (Exception ignored){

                }
            }

        // Appended rows sit at the end, so a second sort places them among the loaded ones; bar
        // positions and labels follow this order.
        Collections.sort (records, new NameComparator(this) );

    }
    /**
     * Fills the BarChart from parallel lists: one BarEntry per day with x equal to its index, one
     * color per bar, and labels for the tap marker. The x labels are taken from records, so
     * records must be in the same order as entries.
     */
    public void drawBarChart(ArrayList entries, ArrayList colors, ArrayList labels, BarChart chart) {


        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setDrawValues(false);
        barDataSet.setColors(colors);

        BarData barData = new BarData(barDataSet);
        chart.setData(barData);
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        float left = 5;
        float top = 5;
        float right = 5;
        float bottom = 10;
        chart.setExtraOffsets(left, top, right, bottom);

        //legend
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        legend.setXOffset(10f);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setTextSize(13f);

        //Y axis left
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLeft.setValueFormatter(new LargeValueFormatter());
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setTextSize(13f);
        yAxisLeft.setTextColor(getActivity().getColor(R.color.colorSilver));

        //Y axis right
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        //X axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextSize(13f);
        xAxis.setCenterAxisLabels(false);

        //value assign to X axis
        final List<String> values = new ArrayList<>();
        for (int i = 0; i< records.size(); i++) {

            // The label is the first five characters of the date text, the day and month, at the
            // index matching the BarEntry x value.
            values.add(records.get(i).date.substring(0,5));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(values));
        xAxis.setTextColor(getActivity().getColor(R.color.colorSilver));

        //custom marker
        FragmentActivity activity = getActivity();

        TextView markerText = new TextView(activity);
        // The marker receives the labels list and appears when a bar is touched, since touch is
        // enabled above.
        ChartValueMarker chartMarker = new ChartValueMarker(this.getContext(), labels);

        chart.setMarker(chartMarker);

        chart.invalidate();
    }


    /**
     * Builds the view, restores the last period choice and registers the spinner listener that
     * performs every load and draw.
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        final View rootView = inflater.inflate(R.layout.fragment_chart1, container, false);

        dao = new DatabaseHelper(getActivity());

        final Spinner spinner = rootView.findViewById(R.id.chart1_sortowanie);

        ArrayAdapter<CharSequence> adapterSort = ArrayAdapter.createFromResource(getActivity(),
                R.array.time_display_options, R.layout.spinner_item);
        spinner.setAdapter(adapterSort);

        spinner.setAdapter(adapterSort);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefsEditor = prefs.edit();
        adapterSort.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        int position = prefs.getInt("selected_position_chart1", 0);
        // The first load still happens: the spinner reports its selection to the listener below
        // once it is laid out.
        spinner.setSelection(position);

        final BarChart chart = rootView.findViewById(R.id.chart1);
        // Raw lists shared across selections and cleared before each fill, so a new period keeps
        // no bars from the previous one.
        final ArrayList values = new ArrayList<>();
        final ArrayList colors = new ArrayList<>();
        final ArrayList labels = new ArrayList<>();


        // Read only here, so a change to the preference takes effect the next time the view is
        // created.
        Boolean useOld = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("stareWyk", false);

        Log.d("SCIEZKA", "czy stare: " + useOld);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Position 3 is saved as 2, so the next view creation opens on the third entry
                // instead of the fourth.
                if (spinner.getSelectedItemPosition() == 3) {
                    prefsEditor.putInt("selected_position_chart1", 2);
                } else {
                    prefsEditor.putInt("selected_position_chart1", spinner.getSelectedItemPosition());
                }
                prefsEditor.commit();

                selectedPeriod = parent.getItemAtPosition(position).toString();

                // Matching is on the displayed text in English, Spanish or Polish; any other text
                // falls to the default of daysCount 6, seven days.
                switch (selectedPeriod) {

                    case "Last 30 days":
                    case "Los últimos 30 días":
                    case "Ostatnie 30 dni":
                        daysCount = 29;
                        // substr is 1-based in SQLite: substr(data_obs,7) is the year,
                        // substr(data_obs,4,2) the month and substr(data_obs,1,2) the day, giving
                        // text that compares in date order against the key from getDateKeyDaysAgo.
                        // With daysCount 29 the window is today plus the 29 days before it.
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Okres')" +
                                " and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \""+ PreferenceUtils.getDateKeyDaysAgo(daysCount) + "\"";
                        break;

                    case "Last 14 days":
                    case "Ostatnie 14 dni":
                    case "Los últimos 14 días":
                        daysCount = 13;
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Okres')" +
                                " and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \""+ PreferenceUtils.getDateKeyDaysAgo(daysCount) + "\"";
                        break;

                    case "All":
                    case "Wszystko":
                    case "Total":
                        // 0, so the days span from the first stored day to today.
                        daysCount=0;
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Okres') ";
                        break;

                    default:
                        daysCount=6;
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Okres')" +
                                " and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \""+ PreferenceUtils.getDateKeyDaysAgo(daysCount) + "\"";

                }


                try {
                    records = dao.getDailySummaries("" + whereClause,
                            100,
                            " order by substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2) ");

                    // An empty result makes fillMissingDates throw, which reaches the outer catch
                    // and shows the no-data toast.
                    fillMissingDates();

                    /// RYSOWANIE WYKRESU
                    if (!useOld) {

                        chart.setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.column_chart_1).setVisibility(View.GONE);

                        try {

                            values.clear();
                            colors.clear();
                            labels.clear();

                            for (int i = 0; i < records.size(); i++) {

                                // Amounts are parsed as floats; a non-numeric amount throws and
                                // the inner catch reports a chart error.
                                values.add(new BarEntry(i, (Float.parseFloat(records.get(i).milkAmount))));
                                labels.add("" + records.get(i).date.substring(0, 5));

                                // Flag 0 keeps the normal color; any other value marks the bar
                                // red.
                                if (Integer.parseInt(records.get(i).flag) == 0) {
                                    colors.add(getActivity().getColor(R.color.pinkMiddle));
                                } else {
                                    colors.add(getActivity().getColor(R.color.red));
                                }
                            }



                            int color = getActivity().getColor(R.color.pinkMiddle);

                            drawBarChart(values, colors, labels, chart);

                        }
                        catch (Exception e){


                                chart.setVisibility(View.GONE);
                                rootView.findViewById(R.id.column_chart_1).setVisibility(View.GONE);

                                Toast.makeText(getActivity(), ""+ getString(R.string.blad_chart32), Toast.LENGTH_SHORT).show();
                        }


                    } else {

                        chart.setVisibility(View.GONE);
                        rootView.findViewById(R.id.column_chart_1).setVisibility(View.VISIBLE);

                        try {

                            // The six numbers passed below are two RGB colors: the first for
                            // ordinary columns, the second for flagged columns and the axis text.
                            chartView = rootView.findViewById(R.id.column_chart_1);
                            chartView.setOnValueTouchListener(new ValueTouchListener());
                            // A failure in this branch hides both charts and shows the error toast.
                            setupColumnChart(
                                    ExpressionChartFragment.this,
                                    rootView,
                                    records,
                                    chartView,
                                    getString(R.string.legenda_odciaganie) + " (ml)",
                                    getString(R.string.legenda_dzien),
                                    222, 205, 189, 255, 139, 135);

                        } catch (Exception e) {
                                chart.setVisibility(View.GONE);
                                rootView.findViewById(R.id.column_chart_1).setVisibility(View.GONE);

                                Toast.makeText(getActivity(), ""+ getString(R.string.blad_chart32), Toast.LENGTH_SHORT).show();
                        }

                    }

                }

                catch (Exception e){

                    // Reached when the query or the padding fails, for example when no rows match
                    // the period.
                    chart.setVisibility(View.GONE);
                    rootView.findViewById(R.id.column_chart_1).setVisibility(View.GONE);

                    Toast.makeText(getActivity(), getString(R.string.legenda_brak_danych_do_wykresu), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }

        });

        return rootView;
    }
    /**
     * Builds hellocharts data with one single-subcolumn column per DailySummary, stores it in
     * fragment.chartData and attaches it to the chart. Unlike drawBarChart, which tests flag
     * against 0, a column gets the second color only when flag is exactly 100. Amounts go through
     * Integer.parseInt, so a value such as "12.5" throws and the caller hides both charts.
     */
    public static void setupColumnChart(
            ExpressionChartFragment fragment,
            View rootView,
            ArrayList entries,
            ColumnChartView chart,
            String yAxisTitle,
            String xAxisTitle,
            Integer rG, Integer gG, Integer bG,
            Integer rR, Integer gR, Integer bR) {
            // entries is a raw list; each element is cast to DailySummary when read.
            int numColumns = entries.size();
            int numSubColumns = 1;
            List<AxisValue> axisValues = new ArrayList<>();
            AxisValue axisValue;
            List<SubcolumnValue> values;
            final List<Column> columnList = new ArrayList<>();

            for (int i = 0; i < numColumns; ++i) {
                values = new ArrayList<>();

                for (int j = 0; j < numSubColumns; ++j) {
                    if (Integer.parseInt(((DailySummary) entries.get(i)).flag) != 100) {
                        values.add(new SubcolumnValue(
                                Integer.parseInt(((DailySummary) entries.get(i)).milkAmount),
                                Color.rgb(rG, gG, bG)));
                    } else {
                        values.add(new SubcolumnValue(
                                Integer.parseInt(((DailySummary) entries.get(i)).milkAmount),
                                Color.rgb(rR, gR, bR)));
                    }

                }

                // The axis value uses the column's index so each label sits under its day.
                axisValue = new AxisValue(i);

                    // The axis label is the first five characters of the date text, the same as
                    // the bar chart's labels.
                    axisValue.setLabel(((DailySummary) entries.get(i)).date.substring(0, 5));

                axisValues.add(axisValue);

                Column dayColumn = new Column(values);
                dayColumn.setHasLabels(true);
                columnList.add(dayColumn);
            }

            fragment.chartData = new ColumnChartData(columnList);

            Axis amountAxis = new Axis();
            amountAxis.setName(Utils.concatTwo("", yAxisTitle));
            amountAxis.setMaxLabelChars(4);
            amountAxis.setTextColor(Color.rgb(rR, gR, bR));
            amountAxis.setInside(false);
            amountAxis.setHasLines(true);
            fragment.chartData.setAxisYLeft(amountAxis);


            Axis dayAxis = new Axis(axisValues);
            dayAxis.setName(Utils.concatTwo("", xAxisTitle));
            dayAxis.setTextColor(Color.rgb(rR, gR, bR));
            dayAxis.setInside(false);
            dayAxis.setHasLines(true);
            dayAxis.setHasTiltedLabels(true);
            fragment.chartData.setAxisXBottom(dayAxis);

            chart.setColumnChartData(fragment.chartData);

            // Replaces the listener set by the caller with another instance of the same empty
            // type.
            chart.setOnValueTouchListener(fragment.new ValueTouchListener());

            chart.setValueSelectionEnabled(true);

            // Zoom is horizontal only, so days can be spread out while the amount axis keeps its
            // range.
            chart.setZoomType(ZoomType.HORIZONTAL);

        }
    }
