/*
 * Offers export of the observations table. A one-time notice explains the ad, the export button
 * loads a rewarded ad for the mail address typed at click time, and ExportTask writes the table as
 * a CSV file in the app's external files directory. Loading reports to EmailExportAdListener,
 * which gets the activity and that address. ExportTask shows a progress dialog, writes in the
 * background, then reports the result and runs an optional follow-up on the UI thread.
 */
package com.dorrotix.lactolandrel2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.observation.CsvWriter;
import app.observation.DatabaseHelper;
import app.observation.EmailExportAdListener;
import app.observation.NoOpDialogListener2;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class ExportActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public SharedPreferences sharedPreferences;
    /**
     * Kept across clicks so a later click can see whether an ad is already loaded.
     */
    public RewardedAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export);

        // This is a separate preferences file from the default one used below. Its flag is cleared
        // right after show(), so the notice appears only on the first opening, even if the screen
        // is left before the button is pressed.
        SharedPreferences prefs_quick = this.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        boolean isFirstRun = prefs_quick.getBoolean("isFirstRunExp", true);
        if (isFirstRun) {
            LayoutInflater inflater = LayoutInflater.from(this);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            final String dialogTitle = getString(R.string.eksport_settings);
            alertDialogBuilder.setTitle(dialogTitle);
            final String dialogText = getString(R.string.dialog_export_ad);
            alertDialogBuilder.setMessage(dialogText);
            alertDialogBuilder.create();
            String justToContinue = getString(R.string.rozumiem);
            NoOpDialogListener2 justToExit = new NoOpDialogListener2(this);
            alertDialogBuilder.setPositiveButton(justToContinue, justToExit);
            alertDialogBuilder.show();
            prefs_quick.edit().putBoolean("isFirstRunExp", false).apply();
        }


        final EditText recipient = findViewById(R.id.txt_adres_email);
        Button btn_export = findViewById(R.id.btn_export);

        SharedPreferences prefs_export = PreferenceManager.getDefaultSharedPreferences(this);
        // Prefills the recipient field from the settings value, or leaves it empty when none is
        // stored.
        String adressMail = prefs_export.getString("mailDoEksportu", "");
        recipient.setText(adressMail);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ExportActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Months are counted as year times 12 plus month, with Calendar's 0-based month shifted to
        // 1-based. Month 12 of year Y gives 12Y+12 and month 1 of year Y+1 gives 12Y+13, so
        // consecutive months differ by one.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        int rok = cal.get(Calendar.YEAR);
        int miesiac = 1 + cal.get(Calendar.MONTH);
        int milsiace = rok * 12 + miesiac;
        // When the flag is unset the default is that month count followed by "-0".
        String stringExport = sharedPreferences.getString("czyBylExport_flg", milsiace + "-0");


        btn_export.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The address is the one in the recipient field: filled from the settings in
                // onCreate, and the user may type another.
                String adressMail = recipient.getText().toString();

                // A new interstitial is requested only when there is none yet or isLoaded() reports
                // false; otherwise the click starts nothing here.
                if (interstitialAd == null || !interstitialAd.isLoaded()) {
                    interstitialAd = new RewardedAd(ExportActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();

                    interstitialAd.loadAd(adRequest, new EmailExportAdListener(ExportActivity.this, adressMail));
                }
            }
        });
    }

    /**
     * Started on the UI thread like any AsyncTask; the String arguments passed in are not read.
     */
    public class ExportTask extends AsyncTask<String, Void, Boolean> {

        /**
         * Tied to the enclosing activity; shown in onPreExecute and dismissed in onPostExecute.
         */
        public final ProgressDialog progressDialog = new ProgressDialog(ExportActivity.this);
        public DatabaseHelper dbHelper;
        // Run on the UI thread after the file has been written, e.g. to mail it; null runs nothing.
        public Runnable afterExport;

        @Override
        public void onPreExecute() {// can use UI thread here
            this.progressDialog.setMessage("Exporting database...");
            this.progressDialog.show();
            // The helper is opened here and closed in onPostExecute, so doInBackground can use it
            // in between.
            this.dbHelper = new DatabaseHelper(ExportActivity.this);
        }

        @Override
        public Boolean doInBackground(final String... args) {
            File exportDir = ExportActivity.this.getBaseContext().getExternalFilesDir("LactoLand_database");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            // The file name is fixed and FileWriter truncates by default, so each export
            // overwrites the previous file.
            File file = new File(exportDir, "LactoLand_export.csv");
            try {
                file.createNewFile();
                CsvWriter csvWrite = new CsvWriter(new FileWriter(file));
                SQLiteDatabase db = this.dbHelper.getReadableDatabase();
                ArrayList arrStr = new ArrayList();
                Cursor curCSV = db.rawQuery("select * from observations", null);

                // The first line holds the column names, so the CSV columns follow the table's
                // column order. Cursor.getString gives null for SQL NULL values.
                csvWrite.writeNext(curCSV.getColumnNames());
                while (curCSV.moveToNext()) {
                    // Each row gets a fresh array the size of the column count, filled by column
                    // position.
                    String[] arrStr1 = new String[curCSV.getColumnNames().length];
                    for (int i = 0; i < curCSV.getColumnNames().length; i++) {
                        arrStr1[i] = curCSV.getString(i);
                    }
                    csvWrite.writeNext(arrStr1);
                }
                csvWrite.pw.flush();
                csvWrite.pw.close();
                curCSV.close();
                Log.d("SCIEZKA EXP:", "eksport wykonany");
                // The PrintWriter keeps write errors (a full disk) to itself; checkError reports them.
                return !csvWrite.pw.checkError();
            } catch (IOException ioException) {
                // An IOException from creating or opening the file lands here and makes
                // onPostExecute show the failure toast.
                Log.d("PATHS", ioException + "");
                return false;
            }
        }

        @Override
        public void onPostExecute(final Boolean success) {
            // Runs on the UI thread; the helper is closed first whatever the result.
            this.dbHelper.close();
            // Checked because the dialog may already be gone, e.g. when the user cancelled it with
            // back.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            if (success) {
                Toast.makeText(ExportActivity.this, "" + getString(R.string.eksport_udany), Toast.LENGTH_SHORT).show();
                // The follow-up runs only after a successful export.
                if (afterExport != null) {
                    afterExport.run();
                }
            } else {
                Toast.makeText(ExportActivity.this, "" + getString(R.string.eksport_nieudany), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
