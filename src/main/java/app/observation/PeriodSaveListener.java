/*
 * Saves a new period entry when its dialog button is pressed. The date and note are read from the
 * two views at click time, and an empty date shows the cos_nie_tak toast and writes nothing.
 * Otherwise one row with action "Okres" is inserted into observations, and fragmentDisplay is
 * switched to a fresh PeriodFragment through AddSlowActivity's static fragment manager, which must
 * be set before the button is pressed.
 */
package app.observation;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;

import app.util.Utils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PeriodSaveListener implements DialogInterface.OnClickListener {
    public final TextView dateField;
    public final EditText noteField;
    public final Context context;
    public final DatabaseHelper database;

    public PeriodSaveListener(TextView dateField,
                              EditText noteField,
                              Context context,
                              DatabaseHelper database) {
        this.dateField = dateField;
        this.noteField = noteField;
        this.context = context;
        this.database = database;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String date = dateField.getText().toString();
        String note = noteField.getText().toString();

        // TextUtils.isEmpty only rejects null or zero-length text, so a date made of one space is
        // still saved.
        if (TextUtils.isEmpty(date)) {
            Utils.showToast(context, R.string.cos_nie_tak, context, Toast.LENGTH_LONG);
        } else {
            ContentValues contentValues = Utils.makeContentValues(
                    "data_obs", date,
                    "godzina_obs", ""
                  );
            // Columns that a period does not use are given empty strings, so the row holds empty
            // text instead of the column defaults.
            contentValues.put("czynnosc_obs", "Okres");
            contentValues.put("lewa_piers", "");
            contentValues.put("prawa_piers", "");
            contentValues.put("czas", "");
            contentValues.put("ilosc", "");
            contentValues.put("liczba_sesji", "");
            contentValues.put("laktator", "");
            contentValues.put("typ_sciagania", "");

            contentValues.put("czy_archiwum", "NIE");
            contentValues.put("data_archiwum", "");
            contentValues.put("opis", note);
            contentValues.put("dodatkowe_info", "");

            SQLiteDatabase db = database.getWritableDatabase();
            db.insert("observations", null, contentValues);

            final FragmentManager manager = AddSlowActivity.fragmentManager;
            FragmentTransaction transaction = manager.beginTransaction();

            // Back returns to the fragment shown before, because the replacement is added to the
            // back stack.
            transaction.replace(R.id.fragmentDisplay, new PeriodFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
