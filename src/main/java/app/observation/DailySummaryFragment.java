/*
 * Builds the daily summary screen. It inflates the layout, loads DailySummary rows from
 * DatabaseHelper, and shows them in a RecyclerView through DailySummaryAdapter. If nothing is
 * loaded, it hides the list and shows a toast saying there are no observations. Loading runs
 * synchronously inside onCreateView, so the list is read again each time the view is recreated.
 */
package app.observation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class DailySummaryFragment extends Fragment {

    public DatabaseHelper database;
    public ArrayList<DailySummary> entries = new ArrayList<DailySummary>();
    public DailySummaryAdapter adapter;
    public TextView header;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_summary2, container, false);

        header = view.findViewById(R.id.naglowek_sum);
        header.setText(getString(R.string.podsumowanie_dzienne));

        FrameLayout place = view.findViewById(R.id.activity_to_do);

        RecyclerView recyclerView = view.findViewById(R.id.product_list_sum);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        database = new DatabaseHelper(getContext());
        // Rows whose czynnosc_obs is 'Okres' are dropped. The order uses substrings of data_obs:
        // from character 7 onward, then characters 4-5, then 1-2. With day in characters 1-2,
        // month in 4-5 and year from 7, this sorts by year, month, then day, all descending, so
        // the newest day comes first.
        entries = database.getDailySummaries(" where czynnosc_obs <> 'Okres'", 0.0f, " order by substr(data_obs,7) desc, substr(data_obs,4,2) desc, substr(data_obs,1,2) desc ");
        // The helper is closed as soon as the query returns; entries already holds the loaded
        // list.
        database.close();
        if (entries.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new DailySummaryAdapter(getContext(), entries);
            recyclerView.setAdapter(adapter);
        } else {
            // no data in  db / database or error
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(getContext(),getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }

        return view;
    }
}
