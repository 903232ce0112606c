/*
 * Builds the frozen-milk list screen: a header, a summary of expired frozen portions, a sort
 * spinner and a RecyclerView. onCreateView reads preferences for storage time, archive placement,
 * row limit and layout, and turns them into query pieces kept in the clause fields. Each spinner
 * choice rebuilds sortClause, queries DatabaseHelper.getFrozenObservations and hands the rows to
 * populateList, which picks StorageAdapter or StorageAdapter2 by the layout preference. The expiry
 * summary is filled only when the stored ExpireAdDate equals the current date.
 */
package app.observation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

public class ObservationsFragment extends Fragment {

    //To do the list:
    public TextView naglowek, ileSzt, ileMl;

    /**
     * Query pieces passed to getFrozenObservations; each value built below starts with a space.
     */
    public String filterClause;
    public String sortClause;
    public String orderPrefix;
    public String limitClause;

    public DatabaseHelper database;

    /**
     * Replaced by a fresh query result on each spinner selection.
     */
    public ArrayList<Observation> observations = new ArrayList<>();

    public StorageAdapter storageAdapter;
    public StorageAdapter2 storageAdapter2;

    /**
     * Only the first summary is read, for its count and volume.
     */
    public ArrayList<DailyRecord> saved = new ArrayList<>();

    public SharedPreferences prefs;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_add_storage, container, false);

        //TextView to do the list:
        naglowek = view.findViewById(R.id.add_naglowek);
        naglowek.setText(getString(R.string.storage_obs_label));
        FrameLayout pos = view.findViewById(R.id.activity_to_do);

        //RecyclerView to do the list:
        final RecyclerView recyclerView = view.findViewById(R.id.product_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lets RecyclerView skip remeasuring itself when the list contents change.
        recyclerView.setHasFixedSize(true);

        //database to do the list:
        database = new DatabaseHelper(getActivity());

        //preference
        String lang = PreferenceUtils.getLanguageCode(getContext());
        PreferenceUtils.setLocale(lang, getContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefs.edit();

        // With nothing stored the fixed default is returned, which is compared below against the
        // current date to choose the summary branch.
        final String expiration = prefs.getString("ExpireAdDate", "01/01/1990");
        Log.d("SCIEZKA", "ExpireAdDate: " + expiration);

        ileSzt = view.findViewById(R.id.ileSzt);
        ileMl = view.findViewById(R.id.ileMl);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        String czasMrozonki = preferences.getString("czas_mrozonek", "12");

        // milk frozen before the storage period counts as expired
        final String expired = "  and substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) <= \""
                + PreferenceUtils.getDateKeyDaysAgo(Integer.valueOf((Integer.parseInt(czasMrozonki) - 1) * 30)) + "\"";

        // The expired clause above rebuilds a DD/MM/YYYY data_obs as YYYYMMDD with substr, so
        // comparing it as text orders by date. With the default czas_mrozonek of 12 the cutoff is
        // getDateKeyDaysAgo for (12 - 1) * 30 = 330 days; a setting that is not an integer throws
        // there, outside any try.
        if (expiration.equals(PreferenceUtils.getCurrentDate())) {
            try {
                // Counts only frozen-milk rows dated on or before the cutoff; an empty result
                // makes get(0) throw, and the catch then shows the error toast.
                saved = database.getFrozenSummaries(" where czynnosc_obs = 'Zamrożone mleko' " + expired + " ");
                ileSzt.setText(saved.get(0).count + " " + getString(R.string.sztuki));
                ileMl.setText(saved.get(0).volume + " ml");
            } catch (Exception e) {
                Log.d("SCIEZKA", "blad waznosci: " + e);
                Toast.makeText(getActivity(), "" + getString(R.string.blad_storage), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Otherwise the count line shows the pump_mr_waznosc_btn text and the volume line is
            // blank.
            ileSzt.setText(getString(R.string.pump_mr_waznosc_btn));
            ileMl.setText("");
        }
            Spinner spinner;
            ArrayAdapter<CharSequence> spinner_adapter;

            spinner = view.findViewById(R.id.add_sortowanie);
            spinner_adapter = ArrayAdapter.createFromResource(
                    getActivity(),
                    R.array.sorting_back_options,
                    R.layout.spinner_item);
            spinner.setAdapter(spinner_adapter);

            // A single space, so no extra filter is added to the query.
            filterClause = " ";

            String archivePosition = preferences.getString("archivePosition", "Chronologicznie");

            // "At the end" sorts by czy_archiwum first, so rows group by archive flag before date;
            // "Chronological" sorts by date alone.
            switch (archivePosition) {
                case "Na końcu":
                case "At the end":
                    orderPrefix = " order by czy_archiwum, ";
                    break;

                case "Chronologicznie":
                case "Chronological":
                    orderPrefix = " order by ";
                    break;

            }

            String rowCount = preferences.getString("ile_obs", "15");
            // With the default "15", this becomes " limit 15".
            limitClause = " limit " + rowCount;

            // The default is the wybor_wyswietlania_0 string itself, so a missing preference
            // selects StorageAdapter in populateList.
            final String layoutChoice = preferences.getString("uklad", "" + getString(R.string.wybor_wyswietlania_0));

            // Android also reports the spinner's initial selection, so position 0 loads the list
            // once the view is shown.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    parent.getItemAtPosition(position).toString();

                    // Position 1 sorts newest first by year, month, day and then time; position 0
                    // below uses the same keys ascending. Other positions change nothing.
                    if (position == 1) {
                        sortClause = " " + orderPrefix + " substr(data_obs,7) desc, substr(data_obs,4,2) desc, substr(data_obs,1,2) desc, godzina_obs desc ";

                        try {

                            // The clause fields are read at selection time, so orderPrefix and
                            // limitClause from the preferences above apply to every reload.
                            observations = database.getFrozenObservations("" + limitClause, "" + filterClause, "" + sortClause);
                            populateList(ObservationsFragment.this, observations, recyclerView, layoutChoice);

                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "" + getString(R.string.blad_storage), Toast.LENGTH_SHORT).show();

                        }

                    } else if (position == 0) {
                        sortClause = " " + orderPrefix + " substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2), godzina_obs ";

                        try {

                            observations = database.getFrozenObservations("" + limitClause, "" + filterClause, "" + sortClause);
                            populateList(ObservationsFragment.this, observations, recyclerView, layoutChoice);

                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "" + getString(R.string.blad_storage), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


        return view;
    }

    /**
     * Static, and given the fragment it stores the new adapter on. An empty list hides the
     * RecyclerView and shows a long brak_obserwacji toast; otherwise the list is shown with the
     * adapter matching layoutChoice, and the other adapter field keeps whatever it held before.
     */
    public static void populateList(ObservationsFragment fragment, ArrayList<Observation> obs, RecyclerView recView, String layoutChoice) {

        if (obs.size() > 0) {
            recView.setVisibility(View.VISIBLE);

            if (layoutChoice.equals(fragment.getContext().getString(R.string.wybor_wyswietlania_0))) {
                StorageAdapter stcAdapter = new StorageAdapter(fragment.getActivity(), obs);
                fragment.storageAdapter = stcAdapter;
                recView.setAdapter(stcAdapter);
            } else {
                StorageAdapter2 stcAdapter2 = new StorageAdapter2(fragment.getActivity(), obs);
                fragment.storageAdapter2 = stcAdapter2;
                recView.setAdapter(stcAdapter2);
            }

        } else {
            recView.setVisibility(View.GONE);
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();

        }

    }

}
