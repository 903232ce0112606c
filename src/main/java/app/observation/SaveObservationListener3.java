/*
 * Saves a sickness entry from a dialog's date and note fields, then shows SicknessFragment.
 * onClick reads both TextViews when the button is pressed, and an empty date only shows an error
 * toast, with nothing written. Otherwise it inserts one row into observations and swaps the
 * fragment through the static AddSlowActivity.fragmentManager.
 */
package app.observation;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;

public class SaveObservationListener3 implements DialogInterface.OnClickListener {

    public final TextView labelDate;
    public final TextView labelDescription;
    public final Context context;
    public final DatabaseHelper database;

    public SaveObservationListener3(TextView labelDate, TextView labelDescription, Context context, DatabaseHelper database) {
        this.labelDate = labelDate;
        this.labelDescription = labelDescription;
        this.context = context;
        this.database = database;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String screenDate = labelDate.getText().toString();
        String screenDescription = labelDescription.getText().toString();

        if (TextUtils.isEmpty(screenDate)) {
            Toast.makeText(context, context.getString(R.string.cos_nie_tak), Toast.LENGTH_LONG).show();
        } else {
            // Every column gets a value, empty for those a sickness entry lacks; "Choroba" and
            // "NIE" match the sickness and not-archived cases AppDataHolder colours by.
            ContentValues sickValues = new ContentValues();
            sickValues.put("data_obs", screenDate);
            sickValues.put("godzina_obs", "");
            sickValues.put("czynnosc_obs", "Choroba");
            sickValues.put("lewa_piers", "");
            sickValues.put("prawa_piers", "");
            sickValues.put("czas", "");
            sickValues.put("ilosc", "");
            sickValues.put("liczba_sesji", "");
            sickValues.put("laktator", "");
            sickValues.put("typ_sciagania", "");
            sickValues.put("czy_archiwum", "NIE");
            sickValues.put("data_archiwum", "");
            sickValues.put("opis", screenDescription);
            sickValues.put("dodatkowe_info", "");

            database.getWritableDatabase().insert("observations", null, sickValues);
            // Puts a new SicknessFragment in fragmentDisplay; addToBackStack(null) lets Back
            // return to the fragment shown before.
            FragmentTransaction sickTransaction = AddSlowActivity.fragmentManager.beginTransaction();
            sickTransaction.replace(R.id.fragmentDisplay, new SicknessFragment());
            sickTransaction.addToBackStack(null);
            sickTransaction.commit();

        }

    }

}
