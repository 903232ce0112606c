/*
 * Imports observation rows from a CSV file when the button is pressed. CsvReader yields each
 * record, and its first 15 fields are copied by position into the matching columns of the
 * observations table. The work runs inside the click handler on the main thread. A toast reports
 * success if at least one insert succeeded, and failure otherwise or on any exception.
 */
package com.dorrotix.lactolandrel2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.observation.CsvReader;
import app.observation.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ImportActivity extends AppCompatActivity {
    /**
     * Created anew on each click from the application context and kept in this field afterwards.
     */
    public DatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);

        Button btn_import = findViewById(R.id.btn_import);
        btn_import.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(ImportActivity.this, "" + getString(R.string.import_trwa), Toast.LENGTH_SHORT).show();
                // Closed in the finally block below, whether the import succeeds or fails.
                CsvReader importCSV = null;
                try {
                    // Reads from the LactoLand_import folder of the app's external files, not the
                    // LactoLand_database folder the export writes to, so the file must be placed
                    // there under the same name.
                    File importDir = ImportActivity.this.getBaseContext().getExternalFilesDir("LactoLand_import");
                    File importFile = new File(importDir + "/LactoLand_export.csv");
                    Log.d("SCIEZKA", importFile.toString());
                    // A missing file throws here, before any database work, and ends in the
                    // failure toast.
                    importCSV = new CsvReader(new FileReader(importFile.getAbsolutePath()));
                    Log.d("SCIEZKA", importFile.getAbsolutePath());
                    dbHelper = new DatabaseHelper(getApplicationContext());
                    SQLiteDatabase db_con = dbHelper.getWritableDatabase(); //dodajemy bazę do edycji
                    // One ContentValues is reused for every record. All 15 keys are put on each
                    // pass, so no value from an earlier record survives.
                    ContentValues values = new ContentValues();

                    //zaczyna czytac i wrzucac
                    String[] record;
                    boolean stored = false;
                    // Each record needs at least 15 fields. A shorter one throws
                    // ArrayIndexOutOfBoundsException, which the catch below turns into the failure
                    // toast, while rows inserted before it stay stored.
                    while ((record = importCSV.readRecord()) != null) {
                        System.out.println(record[0] + record[1] + record[2] + record[3] + record[4] + record[5] + record[6] + record[7] + record[8] + record[9] + record[10] + record[11] + record[12] + record[13] + record[14]);
                        Log.d("SCIEZKA", record[0] + "; " + record[1] + "; " + record[2] + "; " + record[3] + "; " + record[4] + "; " + record[5] + "; " + record[6] + record[7] + "; " + record[8] + "; " + record[9] + "; " + record[10] + "; " + record[11] + "; " + record[12] + "; " + record[13] + "; " + record[14]);
                        // Fields are taken by position, so the file's columns must come in this
                        // order.
                        String idObs = record[0];
                        String dataObs = record[1];
                        String godzinaObs = record[2];
                        String czynnoscObs = record[3];
                        String lewaPiers = record[4];
                        String prawaPiers = record[5];
                        String czas = record[6];
                        String ilosc = record[7];
                        String liczbaSesji = record[8];
                        String laktator = record[9];
                        String typSciagania = record[10];
                        String czyArchiwum = record[11];
                        String dataArchiwum = record[12];
                        String opis = record[13];
                        String dodatkoweInfo = record[14];
                        values.put("id_obs", idObs);
                        values.put("data_obs", dataObs);
                        values.put("godzina_obs", godzinaObs);
                        values.put("czynnosc_obs", czynnoscObs);
                        values.put("lewa_piers", lewaPiers);
                        values.put("prawa_piers", prawaPiers);
                        values.put("czas", czas);
                        values.put("ilosc", ilosc);
                        values.put("liczba_sesji", liczbaSesji);
                        values.put("laktator", laktator);
                        values.put("typ_sciagania", typSciagania);
                        values.put("czy_archiwum", czyArchiwum);
                        values.put("data_archiwum", dataArchiwum);
                        values.put("opis", opis);
                        values.put("dodatkowe_info", dodatkoweInfo);
                        // insert returns -1 on failure instead of throwing, so a rejected row is
                        // skipped and the loop goes on.
                        if (db_con.insert("observations", null, values) != -1) {
                            stored = true;
                        }
                    }
                    // Shown once per import; success only when at least one row was stored.
                    Toast.makeText(ImportActivity.this, "" + getString(stored ? R.string.import_udany : R.string.import_nieudany), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ImportActivity.this, "" + getString(R.string.import_nieudany), Toast.LENGTH_LONG).show();
                } finally {
                    if (importCSV != null) {
                        try {
                            // Closes the underlying reader. A close failure is only printed, not
                            // shown to the user.
                            importCSV.reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
