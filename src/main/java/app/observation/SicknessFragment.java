/*
 * Lists the observations whose action is "Choroba" in a RecyclerView, in an order chosen from a
 * spinner. onCreateView inflates the shared fragment_add layout, sets the header, applies the
 * saved language, and reads the row limit and the layout preference once, so later changes to them
 * apply only when the view is created again. Each spinner selection, including the initial one
 * reported after layout, queries the database with a date order and passes the rows to setupList.
 * setupList shows them with the adapter chosen by the layout preference, or hides the list and
 * shows a toast when the result is empty.
 */
package app.observation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.PreferenceUtils;
import app.util.Utils;

import java.util.ArrayList;

public class SicknessFragment extends Fragment {

    public DatabaseHelper dbHelper;
    public ArrayList<Observation> observations = new ArrayList<>();
    /**
     * Each setupList call assigns only one of the two adapter fields; the other keeps its earlier
     * value.
     */
    public MilkObservationAdapter milkObservationAdapter;
    public AppDataHolder appDataHolder;
    public String limitClause, orderClause;
    public TextView headerView;

    public SicknessFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layout = inflater.inflate(R.layout.fragment_add, container, false);

        //assign fields
        headerView = layout.findViewById(R.id.add_naglowek);
        headerView.setText(getString(R.string.choroba));

        FrameLayout topLevelLayout = layout.findViewById(R.id.activity_to_do);
        final RecyclerView recyclerView = layout.findViewById(R.id.product_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        dbHelper = new DatabaseHelper(getActivity());

        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(getContext()), getContext());

        final Spinner spinner = layout.findViewById(R.id.add_sortowanie);
        ArrayAdapter<CharSequence> adapterSpinner = ArrayAdapter.createFromResource(getActivity(),
                R.array.sorting_options, R.layout.spinner_item);
        spinner.setAdapter(adapterSpinner);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // ile_obs defaults to "15" when it was never set; the result is passed to the query as its
        // limit clause.
        limitClause = Utils.concatTwo(" limit ", prefs.getString("ile_obs", "15"));
        final String wyborWyswietlania =
                prefs.getString("uklad",
                "" + getString(R.string.wybor_wyswietlania_0));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                String selectedItemText = parent.getItemAtPosition(position).toString();
                // Position 0 gives newest first and position 1 oldest first; any other position
                // runs no query, so the list stays as it is.
                switch (position)
                {
                    case 0:
                    {
                        // data_obs is stored as text, so the date is taken apart by position: the
                        // 7th character onward as the year, characters 4–5 as the month and 1–2 as
                        // the day. Sorting year, month and then day puts day-first dates in
                        // calendar order, and godzina_obs orders entries within one day.
                        orderClause = " order by substr(data_obs,7) desc, substr(data_obs,4,2) desc, substr(data_obs,1,2) desc, godzina_obs desc ";
                        // A failure in the query or in setupList only produces the blad_period
                        // toast.
                        try
                        {
                            observations = dbHelper.getObservationsByAction("" + limitClause, ""+ orderClause, "Choroba");

                            setupList(SicknessFragment.this, observations, recyclerView, wyborWyswietlania);
                        }
                        catch(Exception ex)
                        {
                            Toast.makeText(getActivity(), ""+getString(R.string.blad_period), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case 1:
                    {
                        // The same positional split in ascending order, so the oldest entries are
                        // listed first.
                        orderClause = " order by substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2), godzina_obs ";
                        try
                        {
                            observations = dbHelper.getObservationsByAction("" + limitClause, "" + orderClause, "Choroba");

                            setupList(SicknessFragment.this, observations, recyclerView, wyborWyswietlania);
                        }
                        catch(Exception ex)
                        {
                            Toast.makeText(getActivity(), ""+getString(R.string.blad_period), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return layout;
    }

    /**
     * Static helper that gets the fragment passed in so it can keep the created adapter there and
     * use its context and strings.
     */
    public static void setupList(SicknessFragment fragment, ArrayList<Observation> observations, RecyclerView recyclerView, String wyborWyswietlania)
    {
        // With no rows the list is set to GONE and brak_obserwacji is shown, instead of attaching
        // an empty adapter.
        if (observations.size() > 0)
        {
            recyclerView.setVisibility(View.VISIBLE);

            RecyclerView.Adapter adapter;

            // The preference's default is the text of wybor_wyswietlania_0 itself, so the match
            // depends on that resource text. Any other value selects AppDataHolder.
            if (wyborWyswietlania.equals(fragment.getContext().getString(R.string.wybor_wyswietlania_0))) {
                fragment.milkObservationAdapter = new MilkObservationAdapter(fragment.getActivity(), observations);
                adapter = fragment.milkObservationAdapter;
            }
            else {
                fragment.appDataHolder = new AppDataHolder(fragment.getActivity(), observations);
                adapter = fragment.appDataHolder;
            }
            // The new adapter replaces the one set by the previous selection.
            recyclerView.setAdapter(adapter);
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(fragment.getActivity(), ""+fragment.getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }
    }
}
