/*
 * Lists the "Okres" observations from the database in a RecyclerView, with a spinner switching
 * between newest-first and oldest-first order. onCreateView reads the row limit ("ile_obs") and
 * layout choice ("uklad") from default shared preferences. Every spinner selection builds
 * sortOrder, queries getObservationsByAction with limitClause, sortOrder and "Okres", and passes
 * the rows to populateList. populateList either hides the list with a message or attaches
 * MilkObservationAdapter or AppDataHolder, depending on the layout choice.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class PeriodFragment extends Fragment {

    public AppDataHolder appDataHolder;
    public MilkObservationAdapter milkObservationAdapter;
    /**
     * ORDER BY text, rebuilt on each spinner selection.
     */
    public String sortOrder;
    /**
     * LIMIT text such as " limit 15" for the default "ile_obs"; the preference string goes into
     * the SQL unchanged.
     */
    public String limitClause;
    public ArrayList<Observation> observations = new ArrayList<>();
    public DatabaseHelper database;
    public TextView headerText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add, container, false);

        headerText = view.findViewById(R.id.add_naglowek);

        headerText.setText(getString(R.string.okres));

        final FrameLayout frame = view.findViewById(R.id.activity_to_do);

        final RecyclerView recyclerView = view.findViewById(R.id.product_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // Created once per view; the spinner listener queries through it each time a sort order is
        // picked.
        database = new DatabaseHelper(getActivity());

        String languageToLoad  = app.settings.PreferenceUtils.getLanguageCode(getContext()); // your language
        app.settings.PreferenceUtils.setLocale(languageToLoad, getContext());

        Spinner spinnerSorting = view.findViewById(R.id.add_sortowanie);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),R.array.sorting_options, R.layout.spinner_item);
        spinnerSorting.setAdapter(adapter);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String addCount = settings.getString("ile_obs","15");

        limitClause = " limit " + addCount;

        // Defaults to the wybor_wyswietlania_0 label, so with no saved layout populateList uses
        // MilkObservationAdapter.
        String view_opt = settings.getString("uklad",new StringBuilder().append(getString(R.string.wybor_wyswietlania_0)).toString());


        // The spinner also reports its initial position once laid out, which loads the
        // newest-first list when the fragment opens.
        spinnerSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();


                switch (position){
                    case 0:
                        // Characters from 7 give the year, 4 to 5 the month and 1 to 2 the day, so
                        // day-month-year text dates sort by calendar, with godzina_obs ordering
                        // entries of the same day.
                        sortOrder = " order by substr(data_obs,7) desc, substr(data_obs,4,2) desc, substr(data_obs,1,2) desc, godzina_obs desc ";

                        try{
                            observations = database.getObservationsByAction("" + limitClause, "" + sortOrder, "Okres");
                            populateList(PeriodFragment.this, observations, recyclerView,view_opt);
                        } catch (Exception e) {
                            // Errors from the query or from populateList show blad_period instead
                            // of propagating.
                            Toast.makeText(getActivity(), "" + getString(R.string.blad_period), Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 1:
                        sortOrder = " order by substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2), godzina_obs ";

                        try{
                            observations = database.getObservationsByAction("" + limitClause, "" + sortOrder, "Okres");
                            populateList(PeriodFragment.this, observations, recyclerView,view_opt);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "" + getString(R.string.blad_period), Toast.LENGTH_SHORT).show();
                        }

                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // do nothing
            }

        });


        return view;

    }

    /**
     * Called from the spinner listener; assigns the chosen adapter to the fragment's own field as
     * well as to the RecyclerView.
     */
    public static void populateList(PeriodFragment fragment, ArrayList<Observation> observationList, RecyclerView recyclerView, String xml_opt) {
        if (observationList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);

            // The comparison uses the label in the current language. A value saved under another
            // language does not match, so AppDataHolder is used.
            if (xml_opt.equals(fragment.getContext().getString(R.string.wybor_wyswietlania_0))) {
                fragment.milkObservationAdapter = new MilkObservationAdapter(fragment.getActivity(), observationList);
                recyclerView.setAdapter(fragment.milkObservationAdapter);
            } else {
                fragment.appDataHolder = new AppDataHolder(fragment.getActivity(), observationList);

                recyclerView.setAdapter(fragment.appDataHolder);
            }

        } else {
            // With no rows the list is hidden, so rows from an earlier sort do not stay on screen,
            // and brak_obserwacji is shown.
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(fragment.getActivity(),fragment.getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }
    }
}
