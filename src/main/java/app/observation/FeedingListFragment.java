/*
 * Shows feeding observations in a RecyclerView and reloads them from DatabaseHelper each time the
 * sorting spinner picks ascending or descending order. The row limit and the list layout come from
 * the default shared preferences, read once in onCreateView. The limit and the current order are
 * kept in fields and passed, with the action "Karmienie", to getObservationsByAction. populateList
 * then picks one of two adapters by the layout choice and stores it on the fragment, or hides the
 * list and shows a toast when there are no rows.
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

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.PreferenceUtils;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class FeedingListFragment extends Fragment {

    public MilkObservationAdapter milkObservationAdapter;
    public AppDataHolder appDataHolder;

    public DatabaseHelper observationStore;
    public TextView headerText;

    public String limitClause;

    public String sortOrder;

    public FeedingListFragment() {
    }

    /**
     * Only the adapter field that matches the chosen layout is assigned; the other is left as it
     * was.
     */
    public static void populateList(FeedingListFragment fragment, ArrayList observationList, RecyclerView recyclerView, String layoutChoice) {
        RecyclerView.Adapter adapter;
        if (observationList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The chosen layout decides which adapter shows the list
            if (layoutChoice.equals(fragment.getContext().getString(R.string.wybor_wyswietlania_0))) {
                MilkObservationAdapter adapter1 = new MilkObservationAdapter(fragment.getActivity(), observationList);
                adapter = adapter1;
                fragment.milkObservationAdapter = adapter1;
            } else {
                // Any layoutChoice other than the wybor_wyswietlania_0 string, including an
                // unknown stored value, lands here and uses AppDataHolder.
                AppDataHolder adapter2 = new AppDataHolder(fragment.getActivity(), observationList);
                adapter = adapter2;
                fragment.appDataHolder = adapter2;
            }

            recyclerView.setAdapter(adapter);

        } else {
            // An empty result hides the list instead of attaching an empty adapter; the adapter
            // set earlier stays attached but out of sight.
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_add, container, false);

        headerText = rootView.findViewById(R.id.add_naglowek);
        headerText.setText(getString(R.string.karmienie_naglowek));

        String language = PreferenceUtils.getLanguageCode(getContext());
        PreferenceUtils.setLocale(language, getContext());

        FrameLayout fl = rootView.findViewById(R.id.activity_to_do);

        final RecyclerView recyclerView = rootView.findViewById(R.id.product_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        observationStore = new DatabaseHelper(getActivity());

        final Spinner sortingSpinner = rootView.findViewById(R.id.add_sortowanie);
        // Create an ArrayAdapter from the sorting options string array
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.sorting_options, R.layout.spinner_item);

        sortingSpinner.setAdapter(adapter);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The limit is read as text from key ile_obs with a default of "15", so an unset
        // preference gives " limit 15".
        final String howMany = prefs.getString("ile_obs", "15");
        this.limitClause = " limit " + howMany;
        // Key uklad holds the layout choice and defaults to the wybor_wyswietlania_0 string; the
        // value is copied into a final local so that the anonymous listener below can capture it.
        String layoutChoice = "" + getString(R.string.wybor_wyswietlania_0);
        layoutChoice = (prefs.getString("uklad", layoutChoice));
        final String finalLayoutChoice = layoutChoice;

        // Android calls onItemSelected for the spinner's initial selection once the spinner is
        // laid out, so the first load happens here at position 0 and not directly in onCreateView.
        sortingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

                parent.getItemAtPosition(position).toString();

                switch (position) {

                    // Position 1 sorts ascending: by data_obs from character 7 on, then characters
                    // 4-5, then characters 1-2, then godzina_obs, each compared as text.
                    case 1:
                        FeedingListFragment.this.sortOrder =
                                " order by substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2), godzina_obs ";
                        // Any exception from the query or from populateList is caught and reported
                        // with the blad_milk toast; if the query itself throws, records keeps its
                        // previous rows.
                        try {
                            ArrayList<Observation> rows;
                            rows = observationStore.getObservationsByAction("" + FeedingListFragment.this.limitClause,
                                    "" + FeedingListFragment.this.sortOrder, "Karmienie");

                            FeedingListFragment.this.records = rows;
                            populateList(FeedingListFragment.this, FeedingListFragment.this.records, recyclerView, finalLayoutChoice);
                        } catch (Exception exc) {

                            Toast toast = Toast.makeText(getActivity(),
                                    "" + getString(R.string.blad_milk),
                                    Toast.LENGTH_SHORT);
                            toast.show();

                        }

                        break;


                    // Position 0 uses the same keys in descending order; positions above 1 match
                    // no case and leave the list unchanged.
                    case 0:
                        FeedingListFragment.this.sortOrder =
                                " order by substr(data_obs,7) desc, substr(data_obs,4,2) desc, substr(data_obs,1,2) desc, godzina_obs desc ";

                        try {
                            ArrayList<Observation> rows;
                            rows = observationStore.getObservationsByAction("" + FeedingListFragment.this.limitClause,
                                    "" + FeedingListFragment.this.sortOrder, "Karmienie");


                            FeedingListFragment.this.records = rows;
                            populateList(FeedingListFragment.this, FeedingListFragment.this.records, recyclerView, finalLayoutChoice);
                        } catch (Exception exc) {
                            Toast toast = Toast.makeText(getActivity(),
                                    "" + getString(R.string.blad_milk),
                                    Toast.LENGTH_SHORT);
                            toast.show();
                        }

                        break;

                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });

        return rootView;

    }

    /**
     * Holds the rows from the latest successful query; it is empty until the first spinner
     * selection.
     */
    public ArrayList<Observation> records = new ArrayList<>();

}
