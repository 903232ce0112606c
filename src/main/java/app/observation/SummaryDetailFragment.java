/*
 * Builds a summary screen from one aggregate query over the observations table. The query returns
 * a single row of twenty sums covering today's expressing, freezing and feedings, the current
 * freezer stock, all-time totals, and archived frozen milk split by typ_sciagania. That row
 * becomes one TodayRecord. The same list feeds two RecyclerViews, one through TodaySummaryAdapter
 * and one through SummaryAdapter. When the list is empty, both lists are hidden and each shows its
 * own toast.
 */
package app.observation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class SummaryDetailFragment extends Fragment {

    public DatabaseHelper database;
    public ArrayList<TodayRecord> entries = new ArrayList<TodayRecord>();
    public TodaySummaryAdapter detailAdapter;
    public SummaryAdapter totalAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // fragment_summary1 must contain both product_list_sum and product_list_sum_total, since
        // both are configured without a null check.
        View view = inflater.inflate(R.layout.fragment_summary1, container, false);

        FrameLayout place = view.findViewById(R.id.activity_to_do);

        RecyclerView detailList = view.findViewById(R.id.product_list_sum);
        detailList.setLayoutManager(new LinearLayoutManager(getContext()));
        detailList.setHasFixedSize(true);
        database = new DatabaseHelper(getContext());
        SQLiteDatabase db=database.getReadableDatabase();

        ArrayList<TodayRecord> storedRecords = new ArrayList<TodayRecord>();

        // Each column is a conditional SUM: a row adds liczba_sesji, ilosc or 1 when its CASE test
        // matches, and 0 otherwise. Today's columns compare data_obs with database.currentDate(),
        // inserted as a quoted literal, so it must have the same text form as stored values. For
        // example, two of today's 'Odciągnięte mleko' rows with liczba_sesji 1 and 2 and ilosc 100
        // and 80 give odciagniete_szt 3 and odciagniete_ilosc 180. Feedings match dodatkowe_info
        // in any of three spellings. The oddane columns accept 'Zamrożone mleko' or 'Frozen milk',
        // while the other frozen columns test only 'Zamrożone mleko'.
        String SQL = "select  sum(case when data_obs = '" + database.currentDate() +"' and czynnosc_obs = 'Odciągnięte mleko' then liczba_sesji else 0 end) odciagniete_szt," +
                "  sum(case when data_obs = '" + database.currentDate() +"' and czynnosc_obs = 'Odciągnięte mleko' then ilosc else 0 end) odciagniete_ilosc, " +
                " sum(case when data_obs = '" + database.currentDate() + "' and czynnosc_obs = 'Zamrożone mleko' then 1 else 0 end) zamrozone_szt," +
                "  sum(case when data_obs = '" + database.currentDate() + "' and czynnosc_obs = 'Zamrożone mleko' then ilosc else 0 end) zamrozone_ilosc, " +
                " sum(case when czy_archiwum = 'NIE' and czynnosc_obs = 'Zamrożone mleko' then 1 else 0 end) stan_lodowki_szt," +
                "  sum(case when czy_archiwum = 'NIE' and czynnosc_obs = 'Zamrożone mleko' then ilosc else 0 end) stan_lodowki_ilosc, " +
                " sum(case when czynnosc_obs = 'Odciągnięte mleko' then liczba_sesji else 0 end) odciagniecia_total_szt, " +
                " sum(case when czynnosc_obs = 'Odciągnięte mleko' then ilosc else 0 end) odciagniecia_total_ilosc, " +
                " sum(case when data_obs = '" + database.currentDate() + "' and czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko modyfikowane', 'formula', 'leche de fórmula') then 1 else 0 end) karmienieMM_szt, " +
                " sum(case when data_obs = '" + database.currentDate() + "' and czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko modyfikowane', 'formula', 'leche de fórmula') then ilosc else 0 end) karmienieMM_ilosc, " +
                " sum(case when data_obs = '" + database.currentDate() + "' and czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko mamy', 'mothers milk', 'leche materna') then 1 else 0 end) karmienieMama_szt, " +
                " sum(case when data_obs = '" + database.currentDate() + "' and czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko mamy', 'mothers milk', 'leche materna') then ilosc else 0 end) karmienieMama_ilosc, " +
                " sum(case when czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko modyfikowane', 'formula', 'leche de fórmula') then liczba_sesji else 0 end) karmienieMM_total_szt, " +
                " sum(case when czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko modyfikowane', 'formula', 'leche de fórmula') then ilosc else 0 end) karmienieMM_total_ilosc, " +
                " sum(case when czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko mamy', 'mothers milk', 'leche materna') then liczba_sesji else 0 end) karmienieMama_total_szt, " +
                " sum(case when czynnosc_obs = 'Karmienie' " +
                "and dodatkowe_info in ('mleko mamy', 'mothers milk', 'leche materna') then ilosc else 0 end) karmienieMama_total_ilosc, " +
                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'B' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then 1 else 0 end) oddaneB_szt, " +
                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'B' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then ilosc else 0 end) oddaneB_ilosc, " +
                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'M' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then 1 else 0 end) oddaneM_szt, " +
                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'M' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then ilosc else 0 end) oddaneM_ilosc " +
                " from observations ";

        // No bind arguments are passed because the date is already part of the SQL text. An
        // aggregate without GROUP BY returns exactly one row, even over an empty table.
        Cursor cursor = db.rawQuery(
                SQL,
                null
        );

        // Column 2, zamrozone_szt, acts as the marker: its CASE yields 0 or 1 for every row, so it
        // is null only when the table holds no rows at all. Because the aggregate has one row, the
        // do-while body runs at most once.
        if (cursor.moveToFirst() && cursor.getString(2) != null) {
            do {
                String odlaczniete_szt = cursor.getString(0);
                String odlaczniete_ilosc = cursor.getString(1);
                String zamrozone_szt =  cursor.getString(2);
                String zamrozone_ilosc = cursor.getString(3);
                String stan_lodowki_szt = cursor.getString(4);
                String stan_lodowki_ilosc = cursor.getString(5);
                String odciagniecia_total_szt = cursor.getString(6);
                String odciagniecia_total_ilosc = cursor.getString(7);
                String karmienieMM_szt = cursor.getString(8);
                String karmienieMM_ilosc = cursor.getString(9);
                String karmienieMama_szt = cursor.getString(10);
                String karmienieMama_ilosc = cursor.getString(11);
                String karmienieMM_total_szt = cursor.getString(12);
                String karmienieMM_total_ilosc = cursor.getString(13);
                String karmienieMama_total_szt = cursor.getString(14);
                String karmienieMama_total_ilosc = cursor.getString(15);
                String oddaneB_szt = cursor.getString(16);
                String oddaneB_ilosc = cursor.getString(17);
                String oddaneM_szt = cursor.getString(18);
                String oddaneM_ilosc = cursor.getString(19);

                // Column indexes follow the SELECT order, and the values go to TodayRecord in that
                // same order.
                storedRecords.add(new TodayRecord(odlaczniete_szt, odlaczniete_ilosc, zamrozone_szt, zamrozone_ilosc, stan_lodowki_szt, stan_lodowki_ilosc, odciagniecia_total_szt, odciagniecia_total_ilosc, karmienieMM_szt, karmienieMM_ilosc, karmienieMama_szt, karmienieMama_ilosc, karmienieMM_total_szt, karmienieMM_total_ilosc, karmienieMama_total_szt, karmienieMama_total_ilosc, oddaneB_szt, oddaneB_ilosc, oddaneM_szt, oddaneM_ilosc));
            } while (cursor.moveToNext());
        }
        // All values are already copied into storedRecords, so the cursor and helper can be closed
        // before the adapters are built.
        cursor.close();
        database.close();
        entries = storedRecords;

        // With no observations every sum is NULL and no record is kept.
        if (entries.size() > 0) {
            detailList.setVisibility(View.VISIBLE);
            detailAdapter = new TodaySummaryAdapter(getContext(), entries);
            detailList.setAdapter(detailAdapter);
        } else {
            // no data in  db / database or error
            detailList.setVisibility(View.GONE);
            Toast.makeText(getContext(),getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }

        // This list reads the same entries as the first, so both show the single record through
        // different adapters. An empty result gives a second toast here.
        RecyclerView totalList = view.findViewById(R.id.product_list_sum_total);
        totalList.setLayoutManager(new LinearLayoutManager(getContext()));
        totalList.setHasFixedSize(true);
                if (entries.size() > 0) {
            totalList.setVisibility(View.VISIBLE);
            totalAdapter = new SummaryAdapter(getContext(), entries);
            totalList.setAdapter(totalAdapter);
        } else {
            // no data in  db / database or error
            totalList.setVisibility(View.GONE);
            Toast.makeText(getContext(),getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }

        return view;
    }
}
