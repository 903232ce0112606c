/*
 * Lists saved observations in a vertical RecyclerView, ordered by a spinner choice. onCreate
 * builds SQL fragments as strings: a LIMIT from the ile_obs preference, an ORDER BY prefix from
 * archivePosition that may sort by czy_archiwum first, and a WHERE holding only a space. Each
 * spinner selection completes the ORDER BY, passes all three fragments to
 * DatabaseHelper.getObservations and hands the rows to displayObservations, which shows the list,
 * or a toast when it is empty. Loading happens only on a spinner selection. The app bar shows an
 * instruction dialog, and Back opens MainActivity after ExitHandler.onBack.
 */
package com.dorrotix.lactolandrel2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.observation.DatabaseHelper;
import app.observation.MilkListAdapter;
import app.observation.Observation;
import app.observation.ViewDatabaseDialogListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;

public class ViewDatabaseActivity extends AppCompatActivity {

    //Pola zapytania, baza danych, adapter
    public String orderPrefix, whereClause, orderClause, limitClause, sortOption;
    /**
     * Created once in onCreate and reused for every reload the spinner triggers.
     */
    public DatabaseHelper database;
    /**
     * Replaced with a new adapter on every non-empty load rather than updated in place.
     */
    public MilkListAdapter adapter;
    /**
     * Holds the rows from the most recent successful query.
     */
    public ArrayList<Observation> observations = new ArrayList<>();
    public Toolbar toolbar;

    //Metoda wyświetlająca elementy reyclerview dla całej listy obserwacji
    public static void displayObservations(ViewDatabaseActivity viewActivity, ArrayList<Observation> rows, RecyclerView recyclerView) {
        // An empty result hides the list and shows brak_obserwacji in a long toast; the previous
        // adapter stays attached but invisible.
        if (rows.size() > 0) {
            //Spawienie widoczności
            recyclerView.setVisibility(View.VISIBLE);
            //Przypisanie elementów adaptera do recyclerview
            viewActivity.adapter = new MilkListAdapter(viewActivity, rows);
            recyclerView.setAdapter(viewActivity.adapter);
        } else {
            //Jeżeli nie ma obszerwacji w bazie to wyświetl komunikat użytkownikowi
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(viewActivity, viewActivity.getString(R.string.brak_obserwacji), Toast.LENGTH_LONG).show();
        }
    }

    //Metoda obsługująca cykl życia aktywności
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_database);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Przypisanie do zmiennej typu FrameLayout layoutu odpowiedzialnego za całą listę obserwacji
        FrameLayout alldatabase = findViewById(R.id.activity_to_do_all);
        //Przypisanie do zmiennej typu RecyclerView elementu responsywnego
        final RecyclerView recyclerView = findViewById(R.id.database_all_list);
        //Ustawienie widoku dla całej listy obserwacji
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        //Utworzenie obiektu dla własnej klasy odpowiedzialnej za bazę danych
        database = new DatabaseHelper(this);

        //Przypisanie elementu i powiązanie go z interfejsem użytkownika
        Spinner sort_option = findViewById(R.id.view_sortowanie);
        // The listener below matches the spinner's displayed text, so entries in sorting_options
        // must equal the English or Polish labels it checks, or a selection loads nothing.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.sorting_options, R.layout.spinner_item);
        sort_option.setAdapter(adapter);

        sort_option.setAdapter(adapter);

        //Pobranie ustawień aplikacji
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ViewDatabaseActivity.this);

        //Zapytanie:
        // spacja
        whereClause = " ";
        // A missing setting counts as Chronologicznie, and each option is accepted under its
        // English or its Polish label.
        String position = prefs.getString("archivePosition", "Chronologicznie");
        //Sprawdzenie czy ustawiona wartość jest równa
        switch (position) {
            case "Chronological":
            case "Chronologicznie":
                //Uzupełnienie zmiennej o gotowe zapytanie
                orderPrefix = " order by ";
                break;

            case "At the end":
            case "Na ko\u0144cu":
                // Sorts by czy_archiwum ascending before the date keys; the trailing comma relies
                // on orderClause appending more keys, giving " order by czy_archiwum,
                // substr(data_obs,7), ...".
                orderPrefix = " order by czy_archiwum, ";
                break;
        }
        //LIMIT
        limitClause = " limit " + prefs.getString("ile_obs", "15");
        //Obsługa wyboru sposobu sortowania
        sort_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Przypisanie wybranego elementu spinnera
                sortOption = parent.getItemAtPosition(position).toString();
                //Wybranie konkretnej metody w zależności od wybranej wartości
                switch (sortOption) {
                    case "Oldest on top":
                    case "Najstarsze na g\u00f3rze":
                        // Dates sort as text by parts: substr(data_obs,7) takes everything from
                        // the 7th character, (4,2) the 4th and 5th characters, and (1,2) the 1st
                        // and 2nd. A value laid out as DD.MM.YYYY therefore sorts by year, month
                        // and day, then by godzina_obs; the extra spaces are harmless in SQL.
                        orderClause = " " + orderPrefix + " substr(data_obs,7), substr(data_obs,4,2), substr(data_obs,1,2), godzina_obs ";
                        try {
                            // Appending "" passes the same strings. Any exception from the query
                            // or the display shows the blad_view message.
                            observations = database.getObservations(limitClause + "", whereClause + "", orderClause + "");
                            displayObservations(ViewDatabaseActivity.this, observations, recyclerView);
                        } catch (Exception e) {
                            Toast.makeText(ViewDatabaseActivity.this, "" + getString(R.string.blad_view), Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case "Newest on top":
                    case "Najnowsze na g\u00f3rze":
                        // The same keys as above, each descending, so the newest day and hour come
                        // first.
                        orderClause = " " + orderPrefix + " substr(data_obs,7) desc, substr(data_obs,4,2) desc, substr(data_obs,1,2) desc, godzina_obs desc ";
                        try {

                            observations = database.getObservations(limitClause + "", whereClause + "", orderClause + "");
                            displayObservations(ViewDatabaseActivity.this, observations, recyclerView);
                        } catch (Exception e) {
                            // This toast shows the exception's own text rather than blad_view.
                            Toast.makeText(ViewDatabaseActivity.this, e + "", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
    @Override
    public void onBackPressed() {
        // super is skipped, so this screen is not finished; MainActivity is started on top after
        // ExitHandler.onBack.
        ExitHandler.onBack();
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.appbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the info item is handled: it shows the instruction layout with a
        // ViewDatabaseDialogListener button, which show() includes because it rebuilds the dialog.
        // Other items go to super.
        if (id == R.id.action_info) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View instructionView = inflater.inflate(R.layout.instruction, null);
            AlertDialog.Builder instructionDialog = new AlertDialog.Builder(this);
            instructionDialog.setTitle(getString(R.string.instrukcja));
            instructionDialog.setView(instructionView);
            instructionDialog.create();
            instructionDialog.setPositiveButton(getString(R.string.rozumiem), new ViewDatabaseDialogListener(this));
            instructionDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
