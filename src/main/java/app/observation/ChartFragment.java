/*
 * Draws a chart of daily milk balance for a chosen period from per-day summaries read through
 * DatabaseHelper. Picking a period in the spinner saves the choice and sets periodDays and a SQL
 * filter. It then loads the summaries and pads days with no rows through fillMissingDays. When the
 * "stareWyk" preference is off it draws an MPAndroidChart bar chart through setupBarChart; when it
 * is on it draws a HelloCharts column chart through populateColumnChart. Both charts read the
 * shared observations list, so the list must be loaded and padded first, and each new selection
 * replaces it.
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartFragment extends Fragment {
    /**
     * Text of the spinner item last chosen; the switch in the selection listener matches it
     * against the period labels in three languages.
     */
    public String selectedPeriod;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    /**
     * Per-day rows for the chart, replaced on each spinner selection and then padded and sorted by
     * fillMissingDays; index i becomes bar i and x-axis label i.
     */
    public ArrayList<DailySummary> observations = new ArrayList<>();
    public DatabaseHelper dbHelper;
    /**
     * Assigned from the layout only when the column chart is used; populateColumnChart draws into
     * this field, so it must be set before that call.
     */
    public ColumnChartView columnChart;
    /**
     * Rebuilt on each populateColumnChart call.
     */
    public ColumnChartData columnData;
    /**
     * Days before today where the chart window starts: 6 gives seven days ending today, and 0 lets
     * the window start at the first stored day.
     */
    public int periodDays;
    /**
     * SQL filter passed to getDailySummaries; it keeps the two milk activities and, for every
     * period except the full range, adds a lower date bound.
     */
    public String whereClause;

    /**
     * Builds one column per entry, so column i and x-axis value i share an index. Each value must
     * parse as an int and each date must have at least five characters, or this throws. The caller
     * shows the error toast. The x colour fills the columns, and the y colour is applied to both
     * axes.
     */
    public static void populateColumnChart(final ChartFragment fragment, final View view, final ArrayList observations, final ColumnChartView chart,
                                    String y_label, String x_label, Integer x_R, Integer x_G, Integer x_B,
                                    Integer y_R, Integer y_G, Integer y_B) {
        ArrayList<AxisValue> axisx = new ArrayList<>();
        ArrayList<Column> lista2 = new ArrayList<>();

        for (int i = 0; i < observations.size(); ++i) {
            ArrayList<SubcolumnValue> values = new ArrayList<>();
            // One subcolumn per column, with its height parsed from the balance string; every
            // column gets the same x colour.
            values.add(new SubcolumnValue(Integer.parseInt(((DailySummary) observations.get(i)).balance), Color.rgb(x_R, x_G, x_B)));
            AxisValue axisValue = new AxisValue(i);
            // The first five characters are the day and month part of the day-month-year text that
            // fillMissingDays also parses.
            axisValue.setLabel(((DailySummary) observations.get(i)).date.substring(0, 5));
            axisx.add(axisValue);
            Column column = new Column(values);
            column.setHasLabels(true);
            lista2.add(column);
        }

        fragment.columnData = new ColumnChartData(lista2);
        // Y axis
        Axis os4y = new Axis();
        os4y.setName(Utils.concatTwo("", y_label));
        // Leaves room for y labels of up to four characters, such as 1200.
        os4y.setMaxLabelChars(4);
        os4y.setTextColor(Color.rgb(y_R, y_G, y_B));
        os4y.setInside(false);
        os4y.setHasLines(true);
        fragment.columnData.setAxisYLeft(os4y);
        // X axis with the day labels
        os4y = new Axis(axisx);
        os4y.setName(Utils.concatTwo("", x_label));
        os4y.setTextColor(Color.rgb(y_R, y_G, y_B));
        os4y.setInside(false);
        os4y.setHasLines(true);
        os4y.setHasTiltedLabels(true);
        fragment.columnData.setAxisXBottom(os4y);
        fragment.columnChart.setColumnChartData(fragment.columnData);

        // Selection highlights the touched column, and horizontal-only zoom stretches the days
        // while the y scale stays fixed.
        fragment.columnChart.setOnValueTouchListener(fragment.new ValueTouchListener());
        fragment.columnChart.setValueSelectionEnabled(true);
        fragment.columnChart.setZoomType(ZoomType.HORIZONTAL);
    }

    /**
     * Pads observations so each day of the window has a row by adding zero summaries for missing
     * days. The window ends today and reaches back max(days since the first stored row,
     * periodDays) days. On an empty list it throws at observations.get(0), and the caller's catch
     * turns that into the no-data toast. Example: a seven-day period whose first row is three days
     * old gives maxDay 3 and ilosc_dni 6, so the loop checks the keys for six days ago down to
     * today, seven days in all.
     */
    public void fillMissingDays() {
        // Sorted first so that index 0 holds the earliest day, which sets the start of the span.
        Collections.sort(observations, new SortComparator(this));

        //inicjalizujemy daty
        Calendar minDayCalendar = Calendar.getInstance();
        Calendar maxDayCalendar = Calendar.getInstance();
        // Dates are read with the day at characters 0-1, the month at 3-4 and the year at 6-9;
        // Calendar months count from 0, hence the minus one. Both calendars keep the current time
        // of day, so their difference is close to whole days.
        minDayCalendar.set(Integer.parseInt(observations.get(0).date.substring(6, 10)),
                Integer.parseInt(observations.get(0).date.substring(3, 5)) - 1,
                Integer.parseInt(observations.get(0).date.substring(0, 2)));
        maxDayCalendar.set(Integer.parseInt(app.settings.PreferenceUtils.getDateDaysAgo(0).substring(6, 10)),
                Integer.parseInt(app.settings.PreferenceUtils.getDateDaysAgo(0).substring(3, 5)) - 1,
                Integer.parseInt(app.settings.PreferenceUtils.getDateDaysAgo(0).substring(0, 2)));
        // Rounded, so a 23-hour day at a clock change still counts as a day.
        Long maxDay = Math.round((maxDayCalendar.getTimeInMillis() - minDayCalendar.getTimeInMillis() ) / (1000 * 60 * 60 * 24.0));
        // Takes the larger value, so a period longer than the stored data still gets leading zero
        // days; e.g. first row 3 days ago and periodDays 6 gives 6.
        int ilosc_dni = (int) Math.max(maxDay, periodDays);

        //wypełniamy brakujące dni danymi
        ArrayList<String> daysOccured = new ArrayList<>();

        // The bound is inclusive, so ilosc_dni + 1 days are checked, ending with today at i =
        // ilosc_dni.
        for(int i = 0; i <= ilosc_dni; i++) {
            try {
                // Collects the key of row i; once i passes the end of the list the exception is
                // ignored. Because the list grows inside this loop, rows appended below are read
                // here too.
                daysOccured.add((observations.get(i)).dateKey);
            } catch (Exception ex) {}
            try {
                // Looks up the day ilosc_dni - i days ago among the keys collected so far. If it
                // is absent, a row is appended with all ten value fields set to "0", so later
                // parsing yields zero-height bars.
                if (!daysOccured.contains(app.settings.PreferenceUtils.getDateKeyDaysAgo(ilosc_dni - i))) {
                    observations.add(new DailySummary(app.settings.PreferenceUtils.getDateDaysAgo(ilosc_dni - i), app.settings.PreferenceUtils.getDateKeyDaysAgo(ilosc_dni - i), "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"));
                }
            } catch (Exception ex) {continue;}
        }
        // Sorted again with the same comparator, because placeholders were appended at the end of
        // the list.
        Collections.sort(observations, new SortComparator(this));

    }

    /**
     * Draws the entries as one data set in colour resKol and takes the x labels from the current
     * observations list. Entry x values must run 0, 1, 2 and so on, because
     * IndexAxisValueFormatter maps x value i to label i. vals is handed to the ChartValueMarker
     * set on the chart.
     */
    public void setupBarChart(ArrayList<BarEntry> values, ArrayList<String> vals, BarChart barChart, Integer resKol) {
        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setColor(resKol);
        barDataSet.setDrawValues(false);
        IBarDataSet[] dataSets = {barDataSet};
        BarData data2 = new BarData(dataSets);
        barChart.setData(data2);
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setExtraOffsets(5.0F, 5.0F, 5.0F, 10.0F);
        Legend chartLegend = barChart.getLegend();
        chartLegend.setEnabled(false);
        chartLegend.setXOffset(10.0F);
        chartLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        chartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        chartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        chartLegend.setTextSize(13.0F);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // LargeValueFormatter shortens big values with suffixes such as k, and granularity 1 keeps
        // the axis steps at one unit or more.
        axisLeft.setValueFormatter(new LargeValueFormatter());
        axisLeft.setGranularity(1.0F);
        axisLeft.setTextSize(13.0F);
        axisLeft.setTextColor(this.getActivity().getColor(R.color.colorSilver));
        // Only the left axis shows values.
        barChart.getAxisRight().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextSize(13.0F);
        xAxis.setCenterAxisLabels(false);
        ArrayList<String> xAxisLabel = new ArrayList();

        for(int i = 0; i < observations.size(); ++i) {
            // Each label is the day and month part of the date, its first five characters.
            xAxisLabel.add(this.observations.get(i).date.substring(0, 5));
        }

        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xAxisLabel);
        xAxis.setValueFormatter(formatter);
        xAxis.setTextColor(this.getActivity().getColor(R.color.colorSilver));
        TextView textView = new TextView(this.getActivity());
        ChartValueMarker marker = new ChartValueMarker(this.getContext(), vals);
        barChart.setMarker(marker);
        // Forces a redraw with the new data.
        barChart.invalidate();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        final View view = inflater.inflate(R.layout.fragment_chart2, container, false);
        dbHelper = new DatabaseHelper(this.getActivity());

        final Spinner praca_czas = view.findViewById(R.id.chart2_sortowanie);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this.getActivity(), R.array.time_display_options, R.layout.spinner_item);
        praca_czas.setAdapter(adapter1);
        praca_czas.setAdapter(adapter1);
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
        editor = prefs.edit();
        adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        // Restores the last saved period; the listener below still runs for this initial selection
        // when the spinner lays out, which draws the first chart.
        praca_czas.setSelection(prefs.getInt("selected_position_chart2", 0));

        final BarChart barChart = view.findViewById(R.id.chart1);
        ArrayList<BarEntry> values = new ArrayList();
        ArrayList<String> vals = new ArrayList();
        // Read once per view creation, so a change to "stareWyk" takes effect only when the view
        // is created again.
        final Boolean oldData = PreferenceManager.getDefaultSharedPreferences(this.getContext()).getBoolean("stareWyk", false);
        Log.d("SCIEZKA", "czy stare: " + oldData);
        praca_czas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View selectedView, int pos, long id) {
                int selectedItemPosition = praca_czas.getSelectedItemPosition();
                // Choosing position 3 saves position 2, so the next visit opens on position 2;
                // every other position is saved as it is.
                if (selectedItemPosition == 3) {
                    editor.putInt("selected_position_chart2", 2);
                } else {
                    editor.putInt("selected_position_chart2", praca_czas.getSelectedItemPosition());
                }
                // commit writes synchronously, before the data is loaded.
                editor.commit();
                selectedPeriod = adapterView.getItemAtPosition(pos).toString();

                // Labels are matched in three languages; any label not listed falls to the
                // default, a seven-day window.
                switch (selectedPeriod) {
                    case "Ostatnie 14 dni":
                    case "Last 14 days":
                    case "Los últimos 14 días":
                        periodDays = 13;
                        // The substr chain reorders the stored day-month-year text into year,
                        // month, day so the string comparison follows calendar order; 14 days uses
                        // periodDays 13, today plus the thirteen days before it.
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Karmienie') and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + app.settings.PreferenceUtils.getDateKeyDaysAgo(periodDays) + "\"";
                        break;
                    case "Ostatnie 30 dni":
                    case "Los últimos 30 días":
                    case "Last 30 days":
                        periodDays = 29;
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Karmienie') and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + app.settings.PreferenceUtils.getDateKeyDaysAgo(periodDays) + "\"";
                        break;
                    case "All":
                    case "Total":
                    case "Wszystko":
                        // 0, so the days span from the first stored day to today.
                        periodDays = 0;
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Karmienie') ";
                        break;
                    default:
                        periodDays = 6;
                        whereClause = " where czynnosc_obs in ('Odciągnięte mleko', 'Karmienie') and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + app.settings.PreferenceUtils.getDateKeyDaysAgo(periodDays) + "\"";
                        break;
                }


                try {
                    // Orders by year, then month, then day using the same substr pieces. An empty
                    // result makes fillMissingDays throw, which lands in the outer catch.
                    observations = dbHelper.getDailySummaries("" + whereClause, 100.0F, " order by substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2) ");
                    fillMissingDays();
                    // The bar chart and the column chart share one layout slot, and only one of
                    // them is shown.
                    if (!oldData) {
                        barChart.setVisibility(View.VISIBLE);
                        view.findViewById(R.id.column_chart_2).setVisibility(View.GONE);

                        try {
                            // Both lists are reused across selections, so they are cleared before
                            // being refilled.
                            vals.clear();
                            values.clear();

                            for (int i = 0; i < observations.size(); ++i) {
                                // Bar height is pumped minus formula fed minus mama fed; e.g. 120 -
                                // 20 - 60 = 40. Any field that does not parse as a float triggers
                                // the error toast below.
                                values.add(new BarEntry(i, Float.parseFloat(observations.get(i).milkAmount) - Float.parseFloat(observations.get(i).mmAmount) - Float.parseFloat(observations.get(i).mamaAmount)));
                                // Marker labels, one per bar, in the same order as the entries.
                                vals.add("" + observations.get(i).date.substring(0, 5));
                            }

                            Integer resKol = getActivity().getColor(R.color.pinkMiddle);
                            setupBarChart(values, vals, barChart, resKol);
                        } catch (Exception ex) {
                            // Parsing or chart setup failed; the bar chart stays visible with
                            // whatever it drew before.
                            Toast.makeText(getActivity(), "" + getString(R.string.blad_chart32), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        barChart.setVisibility(View.GONE);
                        view.findViewById(R.id.column_chart_2).setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    // Loading or padding failed: both charts are hidden, and the return skips the
                    // column chart block below.
                    barChart.setVisibility(View.GONE);
                    view.findViewById(R.id.column_chart_2).setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.legenda_brak_danych_do_wykresu), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Runs outside the outer try. A failure toasts and leaves the column chart
                // visible but unchanged.
                if (oldData) {
                    try {
                        // Assigned before populateColumnChart, which draws into this field.
                        columnChart = view.findViewById(R.id.column_chart_2);
                        columnChart.setOnValueTouchListener(new ValueTouchListener());
                        // The same colour, 222/205/189, is used for the columns and for both axes.
                        populateColumnChart(ChartFragment.this, view, observations, columnChart, getString(R.string.legenda_mleko_karmienie) + " (ml)", getString(R.string.legenda_dzien), 222, 205, 189, 222, 205, 189);
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "" + getString(R.string.blad_chart32), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return view;
    }
    /**
     * An inner class, so each instance is created against a ChartFragment, as populateColumnChart
     * does with fragment.new.
     */
    public class ValueTouchListener implements ColumnChartOnValueSelectListener {
        private ValueTouchListener() {}
        @Override
        public void onValueSelected(int columnIndex, int valueIndex, SubcolumnValue value) {
        }
        @Override
        public void onValueDeselected() {}
    }
}
