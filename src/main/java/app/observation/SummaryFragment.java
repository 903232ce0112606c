/*
 * Builds a per-month summary screen from the observations table. onCreateView inflates the layout
 * and sets the header text, then runs one aggregate SQL query synchronously. It turns each result
 * row into a DailyRecord and hands the list to a DailySummaryAdapter2 on the RecyclerView. The
 * cursor and helper are closed before the adapter is built, so the adapter only sees the copied
 * strings. An empty result hides the list and shows a toast instead.
 */
package app.observation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class SummaryFragment extends Fragment {

    /**
     * Kept as a field, but the database it opens is closed again inside onCreateView once the
     * query has been read.
     */
    public DatabaseHelper dbHelper;
    public DailySummaryAdapter2 adapter;
    /**
     * Replaced by the freshly built list on every onCreateView, so this starting empty list is
     * only seen before the first view is created.
     */
    public ArrayList<DailyRecord> items = new ArrayList<>();

    public TextView headerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_summary2, container,false);

        this.headerView = root.findViewById(R.id.naglowek_sum);
        this.headerView.setText(getString(R.string.podsumowanie_miesieczne));

        FrameLayout place = root.findViewById(R.id.activity_to_do);

        RecyclerView recyclerView = root.findViewById(R.id.product_list_sum);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);

        dbHelper = new DatabaseHelper(getActivity());

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        ArrayList<DailyRecord> recordList = new ArrayList<>();

        // SQLite substr is 1-based. substr(data_obs,4) drops the first three characters,
        // substr(data_obs,4,2) takes characters 4 and 5, and substr(data_obs,7) takes everything
        // from the seventh. Because the first key already contains the other two, there is one
        // output row per distinct substr(data_obs,4). Each sum uses CASE to add either a value or
        // 0. The pumped count adds liczba_sesji, while the other _szt columns add 1 per matching
        // row. Only the last four columns also accept the 'Frozen milk' label and require
        // czy_archiwum = 'TAK'.
        String sql = "select substr(data_obs,4) data_obs, substr(data_obs,4,2) data_miesiac, substr(data_obs,7) data_rok, " +

                " sum(case when czynnosc_obs = 'Odciągnięte mleko' then liczba_sesji else 0 end) odciagniete_szt, " +
                " sum(case when czynnosc_obs = 'Odciągnięte mleko' then ilosc else 0 end) odciagniete_ilosc, " +

                " sum(case when czynnosc_obs = 'Zamrożone mleko' then 1 else 0 end) zamrozone_szt, " +
                " sum(case when czynnosc_obs = 'Zamrożone mleko' then ilosc else 0 end) zamrozone_ilosc, " +

                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko modyfikowane', 'formula') then 1 else 0 end) karmienieMM_szt, " +
                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko modyfikowane', 'formula') then ilosc else 0 end) karmienieMM_ilosc, " +

                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko mamy', 'mothers milk') then 1 else 0 end) karmienieMama_szt, " +
                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko mamy', 'mothers milk') then ilosc else 0 end) karmienieMama_ilosc, " +

                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'B' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then 1 else 0 end) oddaneB_szt, " +
                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'B' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then ilosc else 0 end) oddaneB_ilosc, " +

                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'M' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then 1 else 0 end) oddaneM_szt, " +
                " sum(case when czy_archiwum = 'TAK' and typ_sciagania = 'M' and czynnosc_obs in ('Zamrożone mleko', 'Frozen milk') then ilosc else 0 end) oddaneM_ilosc " +
                " from observations" +
                " group by substr(data_obs,4), substr(data_obs,4,2), substr(data_obs,7) ";

        // Sorts by the part from the seventh character descending first, then by the whole grouped
        // key descending as a tie-breaker.
        String sqlOrder = " order by substr(data_obs,7) desc, substr(data_obs,4) desc ";
        sql = sql + sqlOrder;

        // No bind arguments are needed because the query has no placeholders.
        Cursor cursor = db.rawQuery(sql, null);

        // moveToFirst returns false on an empty result, so the do-while body never runs on a
        // cursor with no rows.
        if (cursor.moveToFirst()) {
            do {
                // Column indexes follow the SELECT order exactly, so adding or reordering a
                // selected column requires shifting every index below. Sums are read with
                // getString, so numbers reach DailyRecord as text.
                String data_obs = cursor.getString(0);
                String data_miesiac = cursor.getString(1);
                String data_rok = cursor.getString(2);

                String odciagniete_szt = cursor.getString(3);
                String odciagniete_ilosc = cursor.getString(4);

                String zamrozone_szt = cursor.getString(5);
                String zamrozone_ilosc = cursor.getString(6);

                String karmienieMM_szt = cursor.getString(7);
                String karmienieMM_ilosc = cursor.getString(8);

                String karmienieMama_szt = cursor.getString(9);
                String karmienieMama_ilosc = cursor.getString(10);

                String oddaneB_szt = cursor.getString(11);
                String oddaneB_ilosc = cursor.getString(12);

                String oddaneM_szt = cursor.getString(13);
                String oddaneM_ilosc = cursor.getString(14);

                // The fifteen values are passed in select order; the DailyRecord constructor's
                // parameter order must match this sequence.
                recordList.add(new DailyRecord(data_obs, data_miesiac, data_rok, odciagniete_szt, odciagniete_ilosc, zamrozone_szt, zamrozone_ilosc, karmienieMM_szt, karmienieMM_ilosc,
                        karmienieMama_szt, karmienieMama_ilosc, oddaneB_szt, oddaneB_ilosc, oddaneM_szt, oddaneM_ilosc));

            } while (cursor.moveToNext());
        }

        // Everything needed has been copied into recordList, so closing the cursor and helper here
        // does not affect the adapter.
        cursor.close();
        dbHelper.close();
        this.items = recordList;

        int count = this.items.size();
        // With count 0 the adapter is never created or set, so adapter stays null in that case.
        if (count > 0) {
            recyclerView.setVisibility(View.VISIBLE);

            adapter = new DailySummaryAdapter2(getActivity(), this.items);
            recyclerView.setAdapter(adapter);
        } else {
            // GONE removes the list from layout entirely, and the toast is the only feedback that
            // nothing was found.
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(getActivity(), getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }

        return root;
    }


}
