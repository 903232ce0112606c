package app.observation;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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

import app.settings.PreferenceStore;
import app.settings.PreferenceUtils;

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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ComboLineColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;

/**
 * Shows frozen-milk volume per day as bars with total volume as a line. The spinner picks the
 * period, and the "stareWyk" preference picks which of the two chart views is used.
 */
public class ChartFragment3 extends Fragment {

    public SharedPreferences.Editor prefsEditor;
    public String selectedPeriod, dateFilter;
    public ArrayList<DailySummary> records = new ArrayList<>();

    public SharedPreferences prefs;
    public ComboLineColumnChartData chartData;
    public ComboLineColumnChartView chartView;
    public DatabaseHelper repository;


    public int daysBack;


    /**
     * Divides each axis value by s before printing it with a fixed number of decimals. With s = 50
     * and digits = 1, a value of 150 prints as 3.0.
     */
    public static class ScaleFormatter extends e.a.a.c.a_2 {
        public float s;
        public int digits;
        public ScaleFormatter(float s, int digits) {
            this.s = s;
            this.digits = digits;
        }
        @Override
        public int a(char[] formattedValue, float value, int autoDecimalDigits) {
            value = value / this.s;
            return a.b(formattedValue, value, this.digits, null);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root =  inflater.inflate(R.layout.fragment_chart4, container, false);
        repository = new DatabaseHelper(requireContext());

        Spinner spinnerTable = root.findViewById(R.id.chart4_sortowanie);
        // Set up the adapter for the spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(),
                R.array.time_display_options,
                R.layout.spinner_item);
        spinnerTable.setAdapter(adapter);
        spinnerTable.setAdapter(adapter);
        prefs = PreferenceStore.getPackagePreferences(requireContext());
        prefsEditor = prefs.edit();
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        spinnerTable.setSelection(prefs.getInt("selected_position_chart4", 0));
        CombinedChart chart1 = root.findViewById(R.id.chart2);
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer>colorsBar = new ArrayList<>();
        ArrayList<Entry>entries2 = new ArrayList<>();
        ArrayList<String>labels = new ArrayList<>();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean czyStare = preferences.getBoolean("stareWyk", false);
        Log.d("SCIEZKA", "czy stare: "+czyStare);


        spinnerTable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 3 is saved as 2, so reopening the screen restores position 2 instead.
                if (spinnerTable.getSelectedItemPosition() ==3)
                    prefsEditor.putInt("selected_position_chart4", 2);
                else
                    prefsEditor.putInt("selected_position_chart4", spinnerTable.getSelectedItemPosition());
                prefsEditor.commit();

                selectedPeriod = parent.getItemAtPosition(position).toString();
                // Matches on the displayed label text in three languages. A label missing from
                // these cases falls to the 7-day default.
                switch (selectedPeriod) {
                    case "Ostatnie 14 dni":
                    case "Last 14 days":
                    case "Los últimos 14 días":
                        // 13 days back plus today gives 14 days.
                        daysBack = 13;
                        // The substr calls turn a dd?mm?yyyy value into yyyymmdd, so a plain
                        // string comparison orders by date. The bound from getDateKeyDaysAgo must
                        // use the same yyyymmdd layout.
                        dateFilter = " where czynnosc_obs = 'Zamrożone mleko' and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + PreferenceUtils.getDateKeyDaysAgo(daysBack) + "\"";
                        break;
                    case "All":
                    case "Total":
                    case "Wszystko":
                        // Takes the size of the previous selection's records, because the query
                        // below has not run yet. On the first selection this is 0, and
                        // fillMissingDays then spans only from the first stored day.
                        daysBack = records.size();
                        //wszytko
                        dateFilter = " where czynnosc_obs = 'Zamrożone mleko' ";
                        break;
                    case "Ostatnie 30 dni":
                    case "Last 30 days":
                    case "Los últimos 30 días":
                        daysBack = 29;
                        dateFilter = " where czynnosc_obs = 'Zamrożone mleko' and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + PreferenceUtils.getDateKeyDaysAgo(daysBack) + "\"";
                        break;
                    default:
                        daysBack = 6;
                        dateFilter = " where czynnosc_obs = 'Zamrożone mleko' and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) >= \"" + PreferenceUtils.getDateKeyDaysAgo(daysBack) + "\"";
                }



                try {

                    records = repository.getDailySummaries((""+dateFilter) , 0.0F, " order by substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2) " );
                    // If the query returns no rows, fillMissingDays throws on records.get(0). The
                    // catch below then hides both charts and shows the no-data toast.
                    fillMissingDays();

                    // When true, the ComboLineColumnChartView block after this try runs. Otherwise
                    // the CombinedChart is filled and the method returns early.
                    if (czyStare)
                    {
                        chart1.setVisibility(View.GONE);
                        root.findViewById(R.id.column_chart_4).setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        chart1.setVisibility(View.VISIBLE);
                        root.findViewById(R.id.column_chart_4).setVisibility(View.GONE);
                        try
                        {

                            // These lists are created once in onCreateView and shared by every
                            // selection. Clearing them keeps a new period from appending to the
                            // last one.
                            entries.clear();
                            entries2.clear();
                            labels.clear();
                            colorsBar.clear();
                            for (int i=0; i<records.size(); i++) {

                                // A volume that is not a number throws here and is reported by the
                                // toast in the catch below.
                                entries.add(new BarEntry(i,  Float.parseFloat(records.get(i).frozenAmount)));
                                entries2.add(new Entry(i,  Float.parseFloat(records.get(i).frozenPieces)));
                                labels.add(""+records.get(i).date.substring(0, 5));
                                // Rows with flag 0 get pinkMiddle bars and any other value
                                // gets red. A non-integer flag throws.
                                if(Integer.parseInt(records.get(i).flag)==0 )
                                {
                                    colorsBar.add(requireContext().getColor(R.color.pinkMiddle));
                                }
                                else
                                    colorsBar.add(requireContext().getColor(R.color.red));
                            }
                            configureChart(entries, colorsBar,  entries2, labels, chart1, "", "",  requireContext().getColor(R.color.red), requireContext().getColor(R.color.pink) );
                            // Returning here keeps the other chart view from also being filled.
                            return;

                        }
                        catch (Exception e)
                        {
                            Toast.makeText(requireContext(),""+getString(R.string.blad_chart22) , Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                }catch (Exception e) {
                    // Both views are hidden, so no chart from an earlier selection stays on
                    // screen.
                    chart1.setVisibility(View.GONE);
                    root.findViewById(R.id.column_chart_4).setVisibility(View.GONE);
                    Toast.makeText(requireContext(), getString(R.string.legenda_brak_danych_do_wykresu), Toast.LENGTH_SHORT).show();


                    return;
                }
                try {
                    // Generate and set data for combo chart
                    chartView = root.findViewById(R.id.column_chart_4);
                    chartView.setOnValueTouchListener(new ValueTouchListener());
                    // The normalizer from the same filter becomes the scale. Total volume is
                    // multiplied by it so the line shares the column value range.
                    populateChart(ChartFragment3.this, root, records, chartView,  getString(R.string.legenda_zamrozone)+" (ml)", getString(R.string.legenda_dzien), 222,205,189, 190,155,123, repository.getNormalizer(" "+dateFilter , "Zamrożone mleko"));


                } catch (Exception e) {
                    // Any failure here leaves the chart as it was and shows no message.
                    return;
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });



        return root;
    }





    public class ValueTouchListener implements ComboLineColumnChartOnValueSelectListener {

        @Override
        public void onColumnValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        }

        @Override
        public void onPointValueSelected(int lineIndex, int pointIndex, PointValue value) {
        }

        @Override
        public void onValueDeselected() {

        }

    }

    /**
     * Pads records with zero-valued DailySummary rows for days that have no row, from the first
     * record's day or daysBack days ago, whichever is earlier, up to today.
     */
    public void fillMissingDays(){
        // Sorting first puts the record whose date sets the start of the span at index 0.
        Collections.sort(records,new ItemComparator(this));
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The date is read as dd?mm?yyyy by fixed character positions, so a different layout
        // throws NumberFormatException.
        startDate.set(Integer.parseInt(records.get(0).date.substring(6,10)), Integer.parseInt(records.get(0).date.substring(3,5)),Integer.parseInt(records.get(0).date.substring(0,2)));
        endDate.set(Integer.parseInt(PreferenceUtils.getDateDaysAgo(0).substring(6,10)), Integer.parseInt(PreferenceUtils.getDateDaysAgo(0).substring(3,5)),Integer.parseInt(PreferenceUtils.getDateDaysAgo(0).substring(0,2)));
        long milliseconds1 = startDate.getTimeInMillis();
        long milliseconds2 = endDate .getTimeInMillis();
        long diff = milliseconds2 - milliseconds1;
        // 86,400,000 ms per day, and the integer division drops part days. A 36-hour difference
        // counts as 1 day.
        long durationDays = diff / (24 * 60 * 60 * 1000);
        // With daysBack 6 and the first record 3 days ago, counter is 6 and the loop covers 7
        // days, offsets 6 down to 0.
        int counter = (int)Math.max(durationDays, daysBack);
        ArrayList<String>datyStringArrayList = new ArrayList<>();
        // The loop is inclusive, and offset counter-i walks from the oldest day to today.
        for (int i=0; i<=counter ; i++) {

            try
            {

                // Collects one existing key per pass. An index past the end throws and is ignored.
                // Because records grows inside this loop, later passes can read placeholders added
                // earlier.
                datyStringArrayList.add(records.get(i).dateKey);

            }catch (Exception e) {

            }

            try {
                // A day whose key has not been collected gets a zero-filled row with its display
                // date and key. Errors from the date helpers skip that day.
                if ( !datyStringArrayList.contains(PreferenceUtils.getDateKeyDaysAgo(counter-i)))
                {
                    //dzien spoza zakresusprawdzac
                    records.add(new DailySummary(PreferenceUtils.getDateDaysAgo(counter-i),PreferenceUtils.getDateKeyDaysAgo(counter-i), "0","0","0","0","0","0","0","0","0","0"));
                }
            } catch (Exception e) {

            }
        }
        // The placeholders were appended at the end, so sorting again puts them in date order.
        Collections.sort(records,new ItemComparator(this));
    }


    /**
     * Static, but it writes the combo data into fragment.chartData. It draws one column per record
     * for frozenAmount and one line point for frozenPieces times scale.
     */
    public static void populateChart(ChartFragment3 fragment, View root, ArrayList<DailySummary> records, ComboLineColumnChartView chartView, String lineAxisTitle, String barAxisTitle,
                                     Integer r1, Integer g1, Integer b1,
                                     Integer r2, Integer g2, Integer b2, float scale) {

        // Inicjalizacja list danych
        List<AxisValue> axisValues = new ArrayList<>();
        List<Column> columns = new ArrayList<>();
        List<PointValue> points = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
        Line line = new Line(points);

        // Wypełnianie kolumn i linii na podstawie danych
        for (int i = 0; i < records.size(); i++) {
            List<SubcolumnValue> subcolumns = new ArrayList<>();
            // Integer.parseInt rejects decimal strings. The exception reaches the caller's catch,
            // which swallows it.
            SubcolumnValue newCol = new SubcolumnValue(Integer.parseInt(records.get(i).frozenAmount), Color.rgb(r1, g1, b1));
            subcolumns.add(newCol);

            AxisValue axisValue = new AxisValue(i);
            axisValue.a(records.get(i).date.substring(0, 5));
            axisValues.add(axisValue);

            Column column = new Column(subcolumns);
            column.a(true);
            columns.add(column);

            // Scaling the total lets the left-axis ticks at i * scale read back as plain i. With
            // scale 50, a total of 3 is drawn at 150 and labelled 3.
            PointValue newPoint = new PointValue(i, Integer.parseInt(records.get(i).frozenPieces) * scale);
            points.add(newPoint);
            // line wraps points, so every point added above shows in it. lines gets this same Line
            // once per record.
            line.b = ChartUtils.darkenColor(line.a = Color.rgb(r2, g2, b2));
            line.d = 1;
            line.g = false;
            lines.add(line);
        }

        // Tworzenie obiektów danych dla kolumn i linii
        ColumnChartData columnChartData = new ColumnChartData(columns);
        LineChartData lineChartData = new LineChartData(lines);

        // Inicjalizacja osi wartości
        List<AxisValue> yAxisLeftValues = new ArrayList<>();
        // Fifteen ticks, 0 to 14, placed at multiples of scale.
        for (int i = 0; i < 15; i++) {
            AxisValue axisValue = new AxisValue(i * scale);
            axisValue.a("" + i);
            yAxisLeftValues.add(axisValue);
        }

        // Tworzenie łączonego obiektu danych
        fragment.chartData = new ComboLineColumnChartData(columnChartData, lineChartData);

        Axis axisRight = new Axis();
        axisRight.c = fragment.concatTwo("", lineAxisTitle); // Ustawienie nazwy osi
        axisRight.a(4);
        axisRight.g = Color.rgb(r2, g2, b2);
        axisRight.f = false;
        axisRight.e_4 = true;
        fragment.chartData.b = axisRight;

        Axis axisLeft = new Axis(yAxisLeftValues);
        axisLeft.c = fragment.getString(R.string.legenda_sesje_mroz); // Ustawienie nazwy osi
        axisLeft.a(3);
        axisLeft.g = Color.rgb(r2, g2, b2);
        axisLeft.f = false;
        axisLeft.i = new ScaleFormatter(scale, 1); // Skalowanie wartości na osi
        fragment.chartData.c = axisLeft;

        // Oś z etykietami dni
        Axis axisBottom = new Axis(axisValues);
        axisBottom.c = fragment.concatTwo("", barAxisTitle); // Ustawienie nazwy osi
        axisBottom.g = Color.rgb(r2, g2, b2);
        axisBottom.f = false;
        axisBottom.e_4 = true;
        axisBottom.k = true;
        fragment.chartData.a = axisBottom;

        // Konfiguracja widoku wykresu
        chartView.setComboLineColumnChartData(fragment.chartData);
        // Replaces the listener set before this call with a new ValueTouchListener.
        chartView.setOnValueTouchListener(fragment.new ValueTouchListener());
        chartView.setValueSelectionEnabled(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
    }




    /**
     * Bars follow the left axis and the cubic line follows the right axis. Both are indexed by
     * position in entries and entries_2, which must match records index for index.
     */
    public void configureChart(ArrayList<BarEntry> entries, ArrayList<Integer> colors, ArrayList<Entry> entries_2, ArrayList<String> dates, CombinedChart combinedChart, String title1, String title2, Integer barValueColor, Integer brokenLineColor) {
        CombinedData data = new CombinedData();


        LineData lineData1 = new LineData();
        LineDataSet lineDataSet1 = new LineDataSet(entries_2, concatTwo("",title2));

        lineDataSet1.p0(brokenLineColor);
        lineDataSet1.w0(0.5f);
        float[] values = new float[]{0.0F, 1.0F};
        lineDataSet1.G = new DashPathEffect(values, 0.0F);
        lineDataSet1.x0(brokenLineColor);
        lineDataSet1.y0(5.0f);
        lineDataSet1.x = brokenLineColor;
        lineDataSet1.A = LineDataSet.Mode.CUBIC_BEZIER;
        lineDataSet1.j_3 = false;

        lineDataSet1.r0(13.0f);
        lineDataSet1.q0(-7829368);
        lineDataSet1.d = (YAxis.AxisDependency.RIGHT);

        lineData1.b(lineDataSet1);

        lineData1.i.add(lineDataSet1);

        BarDataSet barDataSet1 = new BarDataSet(entries, concatTwo("",title1));


        barDataSet1.a = colors; // Ustaw kolor

        barDataSet1.q0(barValueColor);
        barDataSet1.r0(13.0f);

        barDataSet1.d = (YAxis.AxisDependency.LEFT);
        barDataSet1.j_3 = false;


        data.k = (new BarData(new IBarDataSet[]{barDataSet1}));
        data.i();

        data.j = lineData1;
        data.i();

        combinedChart.setData(data);

        combinedChart.getDescription().a = false; // Wyłącz opis

        combinedChart.setTouchEnabled(true);
        combinedChart.m(5f, 5f, 5f, 10f);

        combinedChart.getLegend().a = false;
        YAxis yAxisLeft = combinedChart.getAxisLeft(); // Oś Y dla wykresów słupkowych (LEFT)
        yAxisLeft.r = true;
        yAxisLeft.s = false;
        yAxisLeft.t = true;
        yAxisLeft.K = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        yAxisLeft.f = new c.d.a.a.f.e_2();
        yAxisLeft.h(0f);
        yAxisLeft.i(1f);
        yAxisLeft.a(13f);
        yAxisLeft.e = requireContext().getColor(R.color.colorSilver);

        YAxis yAxisRight = combinedChart.getAxisRight(); // Oś Y dla wykresów liniowych (RIGHT)
        yAxisRight.a = true;
        yAxisRight.r = false;

        yAxisRight.h(0f);
        yAxisRight.g(lineData1.a+1);
        yAxisRight.i(1f);


        yAxisRight.a(13f);
        yAxisRight.e = requireContext().getColor(R.color.colorSilver);


        XAxis xAxis = combinedChart.getXAxis();
        xAxis.G = XAxis.XAxisPosition.BOTTOM;
        xAxis.r = false;
        xAxis.s = false;
        xAxis.u = true;
        xAxis.a(13f);
        xAxis.u = false;

        // X labels come from the records field, while the marker gets dates. With the call above,
        // both hold the first five characters of each date in the same order.
        ArrayList <String> dates1 = new ArrayList<>();
        for (int i=0; i<records.size(); i++)
        {
            dates1.add(records.get(i).date.substring(0,5));
        }

        xAxis.f = new IndexAxisValueFormatter(dates1);
        xAxis.e = requireContext().getColor(R.color.colorSilver);
        xAxis.h(data.d-1); // Minimalna wartość osi
        xAxis.g(data.c_4+1); // Maksymalna wartość osi

        combinedChart.setMarker(new ChartValueMarker(getContext(), dates));
        combinedChart.invalidate(); // odśwież widok
    }

    String concatTwo(String a, String b) {
        return a + b;
    }



}
