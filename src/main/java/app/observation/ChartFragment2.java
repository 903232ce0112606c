/*
 * Charts expressed-milk records per day. A spinner picks a time range, which becomes a SQL where
 * clause for DatabaseHelper.getDailySummaries. fillMissingDays then pads the result with zero rows
 * and sorts it by date key, and the list is drawn. The stareWyk preference picks the view: an
 * MPAndroidChart CombinedChart through renderChart, or a hellocharts combo view through
 * setupComboChart. The spinner listener sets dayCount and whereClause before loading entries, and
 * fillMissingDays and both renderers then read those fields, so that order must hold.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrotix.lactolandrel2.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ComboLineColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;

public class ChartFragment2 extends Fragment {

    /**
     * Start of the range in days before today, one less than the span shown (13 for 14 days), or 0
     * for all data. fillMissingDays uses it as the minimum span, so a short history still fills
     * the range.
     */
    public int dayCount;
    /**
     * Spinner text of the chosen range, matched below against literal labels in three languages.
     */
    public String selectedOption;
    /**
     * Where clause for the chosen range, passed both to getDailySummaries and to getNormalizer.
     */
    public String whereClause;
    /**
     * One DailySummary per day. Each load replaces the list, and fillMissingDays then pads and
     * sorts it in place. Chart x value i is list position i in both renderers.
     */
    public ArrayList<DailySummary> entries = new ArrayList<>();
    public DatabaseHelper database;
    public SharedPreferences preferences;
    /**
     * Editor for the saved spinner position; each put is followed by commit, so the write finishes
     * before the load goes on.
     */
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Written by setupComboChart before the axes are attached to it.
     */
    public ComboLineColumnChartData chartData;
    /**
     * Set only on the stareWyk path, just before setupComboChart runs.
     */
    public ComboLineColumnChartView chartView;

    /**
     * Fills the alternative combo chart. Amounts feed one Column per entry. Sessions are
     * multiplied by normalizationFactor so they plot on the amount scale. Amount and sessions must
     * parse as integers or parseInt throws, and the caller then shows the error toast.
     */
    public static void setupComboChart(ChartFragment2 fragment, View rootView, ArrayList entries, ComboLineColumnChartView chart,
                                       String yLabel, String xLabel,
                                       Integer columnR, Integer columnG, Integer columnB,
                                       Integer lineR, Integer lineG, Integer lineB,
                                       float normalizationFactor) {

        /*  Chart setup (combo chart) & styling  */
        ArrayList<AxisValue> axisValues = new ArrayList<>();
        ArrayList<Column> amountColumns = new ArrayList<>();
        ArrayList<PointValue> sessionPoints = new ArrayList<>();
        ArrayList<Line> sessionLines = new ArrayList<>();
        ArrayList<SubcolumnValue> subcolumnValues;
        Line sessionLine = new Line(sessionPoints);
        int lineColor = Color.rgb(lineR, lineG, lineB);
        for (int i = 0; i < entries.size(); i++) {
            subcolumnValues = new ArrayList<>();
            // Each column has a single subcolumn that holds that day's milk amount in the column
            // colour.
            subcolumnValues.add(new SubcolumnValue
                    (Integer.parseInt(((DailySummary) entries.get(i)).milkAmount), Color.rgb(columnR, columnG, columnB)));
            /* date labels */
            AxisValue axisValue = new AxisValue(i);
            // The first five characters of date form the label; with the day.month.year layout
            // that fillMissingDays parses, these are the day and month.
            axisValue.setLabel(((DailySummary) entries.get(i)).date.substring(0, 5));
            axisValues.add(axisValue);
            Column amountColumn = new Column(subcolumnValues);
            amountColumn.setHasLabels(true);
            amountColumns.add(amountColumn);
            // Session count is moved onto the amount scale: with a factor of 50, 3 sessions plot
            // at 150.
            sessionPoints.add(new PointValue(i, Integer.parseInt(((DailySummary) entries.get(i)).milkPieces) * normalizationFactor));
            sessionLine.setColor(lineColor);
            sessionLine.setStrokeWidth(1);
            // Without connecting lines, the sessions appear as separate points.
            sessionLine.setHasLines(false);
        }
        // The single shared Line is added once, after every point is in sessionPoints.
        sessionLines.add(sessionLine);
        ColumnChartData amountData = new ColumnChartData(amountColumns);
        LineChartData sessionData = new LineChartData(sessionLines);

        // scaled values for the session axis
        ArrayList<AxisValue> yAxisValues = new ArrayList<>();
        AxisValue axisValueY;
        // Right-axis ticks for 0 to 14 sessions, each placed at i times the factor but labelled i;
        // a factor of 50 puts label 2 at 100.
        for (int i = 0; i < 15; i++) {
            axisValueY = new AxisValue(i * normalizationFactor);
            axisValueY.setLabel("" + i);
            yAxisValues.add(axisValueY);
        }

        // Column and line data are combined so that both share one x range and one set of axes.
        fragment.chartData = new ComboLineColumnChartData(amountData, sessionData);

        Axis amountAxis = new Axis();
        amountAxis.setName(app.util.Utils.concatTwo("", yLabel));
        amountAxis.setMaxLabelChars(4);
        amountAxis.setTextColor(Color.rgb(lineR, lineG, lineB));
        amountAxis.setInside(false);
        amountAxis.setHasLines(true);
        fragment.chartData.setAxisYLeft(amountAxis);

        Axis sessionAxis = new Axis(yAxisValues);
        sessionAxis.setName(fragment.getString(R.string.legenda_sesje_odc));
        sessionAxis.setMaxLabelChars(1);
        sessionAxis.setTextColor(Color.rgb(lineR, lineG, lineB));
        sessionAxis.setInside(false);
        sessionAxis.setFormatter(new ScaledValueFormatter(normalizationFactor, 1));
        fragment.chartData.setAxisYRight(sessionAxis);

        Axis dayAxis = new Axis(axisValues);
        dayAxis.setName(app.util.Utils.concatTwo("", xLabel));
        dayAxis.setTextColor(Color.rgb(lineR, lineG, lineB));
        dayAxis.setInside(false);
        dayAxis.setHasLines(true);
        dayAxis.setHasTiltedLabels(true);
        fragment.chartData.setAxisXBottom(dayAxis);

        //add everything
        chart.setComboLineColumnChartData(fragment.chartData);

        // The qualified fragment.new is needed because ValueTouchListener is an inner class bound
        // to a fragment instance. This replaces any listener the caller set earlier.
        chart.setOnValueTouchListener(fragment.new ValueTouchListener());
        chart.setValueSelectionEnabled(true);
        // Zooming and scrolling work only along the day axis.
        chart.setZoomType(ZoomType.HORIZONTAL);
    }

    /**
     * Pads entries so that every day from the earlier of the first stored day and dayCount days
     * ago, up to today, has a row, then sorts by date key. entries must not be empty, or
     * entries.get(0) throws. Dates are read by fixed character positions, as day, month and year.
     */
    public void fillMissingDays() {
        // Sorted first so that entries.get(0) is the earliest day.
        Collections.sort(entries, new DateComparator(this));
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // Characters 6 to 9 give the year, 3 to 4 the month (minus 1, since Calendar months start
        // at 0) and 0 to 1 the day. Both calendars keep the current time of day from getInstance,
        // so the difference is close to whole days and round absorbs small drift.
        calendarStart.set(Integer.parseInt(entries.get(0).date.substring(6, 10)), Integer.parseInt(entries.get(0).date.substring(3, 5)) - 1, Integer.parseInt(entries.get(0).date.substring(0, 2)));
        calendarEnd.set(Integer.parseInt(app.settings.PreferenceUtils.getDateDaysAgo(0).substring(6, 10)), Integer.parseInt(app.settings.PreferenceUtils.getDateDaysAgo(0).substring(3, 5)) - 1, Integer.parseInt(app.settings.PreferenceUtils.getDateDaysAgo(0).substring(0, 2)));
        // Whole days between the first entry and PreferenceUtils.getDateDaysAgo(0): two dates 14 days apart give 14. The
        // result is never less than dayCount, so a short history still spans the selected range.
        // The 86,400,000 ms per day fits in an int.
        int days = (int) Math.max(Math.round((calendarEnd.getTimeInMillis() - calendarStart.getTimeInMillis()) / (1000 * 60 * 60 * 24.0)), dayCount);
        ArrayList<String> listDates = new ArrayList<>();
        // i runs from 0 to days inclusive, so days + 1 dates are checked, oldest first; days - i
        // counts down to 0, which is today.
        for (int i = 0; i <= days; i++) {
            try {
                // Once i passes the end of entries, get throws and the empty catch just skips
                // adding a key.
                listDates.add(entries.get(i).dateKey);
            } catch (Exception ex) {
            }
            try {
                // A zero row is added only when the key from PreferenceUtils.getDateKeyDaysAgo(days - i) is not yet among
                // the collected keys.
                if (!listDates.contains(app.settings.PreferenceUtils.getDateKeyDaysAgo(days - i))) {
                    // The zero row carries ten "0" strings, so later parseInt and parseFloat calls
                    // on it succeed.
                    entries.add(new DailySummary(app.settings.PreferenceUtils.getDateDaysAgo(days - i), app.settings.PreferenceUtils.getDateKeyDaysAgo(days - i), "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"));
                }
            } catch (Exception ex) {
            }
        }
        // Sorted again because the zero rows were appended at the end of the list.
        Collections.sort(entries, new DateComparator(this));
    }

    /**
     * Draws the MPAndroidChart view. Bars come from tempChartEntries on the left axis, each
     * coloured by the matching item of tempChartColors, and a curved session line from
     * tempChartEntries2 on the right axis. The x labels come from the entries field, not
     * tempChartLabels, so bar index i must match entries position i. tempChartLabels goes only to
     * the marker.
     */
    public void renderChart(
            ArrayList<BarEntry> tempChartEntries,
            ArrayList<Integer> tempChartColors,
            ArrayList<Entry> tempChartEntries2,
            ArrayList<String> tempChartLabels,
            CombinedChart chart,
            String yLabel, String xLabel,
            Integer barChartColor, Integer lineChartColor) {

        /** Create data objects */
        CombinedData combinedData = new CombinedData();
        LineData lineData = new LineData();
        BarData barData;

        /** Chart setup = line */
        LineDataSet lineDataSet = new LineDataSet(tempChartEntries2, app.util.Utils.concatTwo("", xLabel)); // add entries to dataset
        lineDataSet.setColor(lineChartColor);
        lineDataSet.setLineWidth(0.5f);
        lineDataSet.enableDashedLine(0, 1, 0);
        lineDataSet.setCircleColor(lineChartColor);
        lineDataSet.setCircleRadius(5);
        lineDataSet.setFillColor(lineChartColor);
        // A cubic Bezier curve smooths the line between the daily points.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTextSize(13f);
        lineDataSet.setValueTextColor(Color.GRAY);
        // Session counts use the right axis, so they are not squeezed against the much larger
        // amounts on the left.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        lineData.addDataSet(lineDataSet);

        /** Chart setup = bars */
        BarDataSet barDataSet = new BarDataSet(tempChartEntries, app.util.Utils.concatTwo("", yLabel)); // add entries to dataset
        barDataSet.setColors(tempChartColors); //set color to each entry
        barDataSet.setValueTextColor(barChartColor);
        barDataSet.setValueTextSize(13f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);

        // Bars and line go into one CombinedData so they share the x axis.
        barData = new BarData(new IBarDataSet[]{barDataSet});
        combinedData.setData(barData);
        combinedData.setData(lineData);

        chart.setData(combinedData); //add to chart
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);

        chart.setExtraOffsets(5f, 5f, 5f, 10f);
        //axis
        chart.getLegend().setEnabled(false);
        //y
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // LargeValueFormatter shortens big values, for example 1000 to 1k.
        yAxisLeft.setValueFormatter(new LargeValueFormatter());
        yAxisLeft.setAxisMinimum(0);
        // Granularity 1 keeps the left axis from using steps smaller than 1.
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setTextSize(13f);
        yAxisLeft.setTextColor(getActivity().getColor(R.color.colorSilver));

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(true);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMinimum(0);
        // The right axis runs from 0 to one above the highest session count: a maximum of 6 gives
        // 0 to 7.
        yAxisRight.setAxisMaximum(lineData.getYMax() + 1);
        yAxisRight.setGranularity(1f);
        yAxisRight.setTextSize(13f);
        yAxisRight.setTextColor(getActivity().getColor(R.color.colorSilver));
        //X
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextSize(13f);
        xAxis.setCenterAxisLabels(false);
        ArrayList<String> strings = new ArrayList<>();
        // IndexAxisValueFormatter maps x value i to the i-th string, here the first five date
        // characters of entries position i.
        for (int i = 0; i < entries.size(); i++) {
            strings.add(entries.get(i).date.substring(0, 5));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(strings));
        xAxis.setTextColor(getActivity().getColor(R.color.colorSilver));
        // One unit of padding on each side keeps the first and last bars clear of the chart edges.
        xAxis.setAxisMinimum(combinedData.getXMin() - 1);
        xAxis.setAxisMaximum(combinedData.getXMax() + 1);

        ChartValueMarker marker = new ChartValueMarker(getContext(), tempChartLabels);
        chart.setMarker(marker);

        // invalidate redraws the chart with the new data and settings.
        chart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View root = inflater.inflate(R.layout.fragment_chart3, container, false);
        /* initialize variables */
        database = new DatabaseHelper(getActivity());
        final Spinner sortowanie = root.findViewById(R.id.chart3_sortowanie);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.time_display_options, R.layout.spinner_item);
        sortowanie.setAdapter(adapter);
        sortowanie.setAdapter(adapter);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        preferencesEditor = preferences.edit();
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        // Restores the last saved range position, 0 if none was saved.
        sortowanie.setSelection(preferences.getInt("selected_position_chart3", 0));
        //tables and arrays
        final CombinedChart wykresik = root.findViewById(R.id.chart2); //wykres
        // These lists are captured by the listener and reused on every range change, and each load
        // clears them first.
        final ArrayList<BarEntry> tempChartEntries = new ArrayList<>();
        final ArrayList<Integer> tempChartColors = new ArrayList<>();
        final ArrayList<Entry> tempChartEntries2 = new ArrayList<>();
        final ArrayList<String> tempChartLabels = new ArrayList<>();

        // true selects the hellocharts view, and false (the default) selects the MPAndroidChart
        // view.
        Boolean oldWykres = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("stareWyk", false);
        Log.d("SCIEZKA", "czy stare: " + oldWykres);

        // drop-down box: time range
        sortowanie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 3 is saved as 2, so that option is not the one restored on the next
                // start; any other position is saved as it is.
                if (sortowanie.getSelectedItemPosition() == 3) {
                    preferencesEditor.putInt("selected_position_chart3", 2).commit();
                } else {
                    preferencesEditor.putInt("selected_position_chart3", sortowanie.getSelectedItemPosition()).commit();
                }
                selectedOption = parent.getItemAtPosition(position).toString();
                // Labels are matched as text, so renaming an item in time_display_options or
                // adding a language needs a case here. Any unmatched label falls to the 7-day
                // default.
                switch (selectedOption) {
                    case "Last 14 days":
                        dayCount = 13;
                        // The SQL rebuilds data_obs as year, month, day and compares it as text,
                        // so PreferenceUtils.getDateKeyDaysAgo must yield the same digit order.
                        whereClause = " where czynnosc_obs = 'Odciągnięte mleko' and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + app.settings.PreferenceUtils.getDateKeyDaysAgo(dayCount) + "\"";
                        break;

                    case "Ostatnie 14 dni":
                    case "Los últimos 14 días":
                        dayCount = 13;
                        whereClause = " where czynnosc_obs = 'Odciągnięte mleko' and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + app.settings.PreferenceUtils.getDateKeyDaysAgo(dayCount) + "\"";
                        break;

                    case "Ostatnie 30 dni":
                    case "Last 30 days":
                    case "Los últimos 30 días":
                        dayCount = 29;
                        whereClause = " where czynnosc_obs = 'Odciągnięte mleko' and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + app.settings.PreferenceUtils.getDateKeyDaysAgo(dayCount) + "\"";
                        break;

                    case "All":
                    case "Total":
                    case "Wszystko":
                        // 0, so the days span from the first stored day to today.
                        dayCount = 0;
                        // No date filter, so every row whose czynnosc_obs is 'Odciągnięte mleko'
                        // is read.
                        whereClause = " where czynnosc_obs = 'Odciągnięte mleko' ";
                        break;

                    default:
                        // Default range: today and the six days before it.
                        dayCount = 6;
                        whereClause = " where czynnosc_obs = 'Odciągnięte mleko' and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + app.settings.PreferenceUtils.getDateKeyDaysAgo(dayCount) + "\"";
                        break;
                }
                /* Read data from DB to entries */
                try {
                    // Ordering by the year, month and day substrings returns the text dates in
                    // calendar order.
                    String orderBySegment = " order by substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2) ";
                    entries = database.getDailySummaries("" + whereClause, 0, orderBySegment);
                    // An empty result makes fillMissingDays throw at entries.get(0). The outer
                    // catch then hides both charts and shows the no-data toast.
                    fillMissingDays();
                    if (!oldWykres) {
                        wykresik.setVisibility(View.VISIBLE);
                        root.findViewById(R.id.column_chart_3_ilosci).setVisibility(View.GONE);
                        try {
                            // Cleared so that a new range does not append to the previous range's
                            // data.
                            tempChartEntries.clear();
                            tempChartEntries2.clear();
                            tempChartLabels.clear();
                            tempChartColors.clear();
                            for (int i = 0; i < entries.size(); i++) {
                                // Amount and session count must parse as floats; a bad value jumps
                                // to the inner catch and the error toast.
                                tempChartEntries.add(new BarEntry(i, Float.parseFloat(entries.get(i).milkAmount)));
                                tempChartEntries2.add(new Entry(i, Float.parseFloat(entries.get(i).milkPieces)));
                                tempChartLabels.add("" + entries.get(i).date.substring(0, 5));
                                // flag 0 colours the bar pinkMiddle; any other integer colours it
                                // red, and a non-integer flag throws.
                                if (Integer.parseInt(entries.get(i).flag) == 0) {
                                    tempChartColors.add(getActivity().getColor(R.color.pinkMiddle));
                                } else {
                                    tempChartColors.add(getActivity().getColor(R.color.red));
                                }
                            }
                            // The axis names are empty strings; renderChart disables the legend,
                            // so they do not appear.
                            renderChart(tempChartEntries, tempChartColors, tempChartEntries2, tempChartLabels, wykresik
                                    , "", ""
                                    , getActivity().getColor(R.color.red), getActivity().getColor(R.color.pink));
                        } catch (Exception ex) {
                            Toast.makeText(getActivity(), "" + getString(R.string.blad_chart22), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        wykresik.setVisibility(View.GONE);
                        root.findViewById(R.id.column_chart_3_ilosci).setVisibility(View.VISIBLE);
                        try {
                            chartView = root.findViewById(R.id.column_chart_3_ilosci);
                            // setupComboChart replaces this listener with its own
                            // ValueTouchListener.
                            chartView.setOnValueTouchListener(new ValueTouchListener());

                            // Failures here show the error toast, and the view stays visible with
                            // whatever it held.
                            setupComboChart(ChartFragment2.this, root, entries, chartView
                                    , getString(R.string.legenda_odciaganie) + " (ml)", getString(R.string.legenda_dzien)
                                    , 222, 205, 189 // kolorki kolumn
                                    , 190, 155, 123
                                    , database.getNormalizer(" " + whereClause, "Odciągnięte mleko"));
                        } catch (Exception ex) {
                            Toast.makeText(getActivity(), "" + getString(R.string.blad_chart22), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ex) {
                    // Any failure in loading or padding, including an empty result, hides both
                    // chart views.
                    wykresik.setVisibility(View.GONE);
                    root.findViewById(R.id.column_chart_3_ilosci).setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.legenda_brak_danych_do_wykresu), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return root;
    }

    public static class ScaledValueFormatter extends SimpleAxisValueFormatter {
        public float scale;
        public int decimalIndex;

        public ScaledValueFormatter(float _scale, int _decimalIndex) {
            this.scale = _scale;
            this.decimalIndex = _decimalIndex;
        }

        @Override
        public int formatValueForAutoGeneratedAxis(char[] formattedValue, float value, int currentLength) {
            return super.formatValueForAutoGeneratedAxis(formattedValue, value / scale, decimalIndex);
        }
    }

    /**
     * Value-selection listener for the combo chart. All three callbacks are empty, so touching a
     * value triggers no action here. It is an inner class, so each instance needs an enclosing
     * ChartFragment2.
     */
    public class ValueTouchListener implements ComboLineColumnChartOnValueSelectListener {

        @Override
        public void onColumnValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        }

        @Override
        public void onValueDeselected() {
        }

        @Override
        public void onPointValueSelected(int lineIndex, int pointIndex, PointValue value) {
        }
    }

}
