/*
 * Saves a medication entry from a dialog's date and description fields as a new row of the
 * observations table, then reopens the medicine list. The row uses the activity value "Leki" and
 * archive flag "NIE", the same values AddTypeDialogListener and ArchiveDialogListener switch on.
 */
package app.observation;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;
import androidx.fragment.app.FragmentTransaction;

//dodawanie leków
public class MedicationSaveListener implements DialogInterface.OnClickListener {
    public final DatabaseHelper database;
    public final TextView dateTextView;
    public final TextView et_description;
    public final Context context;

    public MedicationSaveListener(TextView dateTextView, TextView et_description, Context context, DatabaseHelper database) {
        this.dateTextView = dateTextView;
        this.et_description = et_description;
        this.context = context;
        this.database = database;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        String date_obs = dateTextView.getText().toString();
        String description = et_description.getText().toString();

        // An empty date stops the save and shows cos_nie_tak; an empty description is stored as
        // is.
        if (TextUtils.isEmpty(date_obs)){
            Toast.makeText(context, context.getString(R.string.cos_nie_tak), Toast.LENGTH_LONG).show();
        } else {

            final SQLiteDatabase db = database.getWritableDatabase();

            final ContentValues values = new ContentValues();
            values.put("data_obs", date_obs);
            // Medication entries carry no time or feeding figures, so these columns get empty
            // strings rather than being left out.
            values.put("godzina_obs", "");
            values.put("czynnosc_obs", "Leki");
            values.put("lewa_piers", "");
            values.put("prawa_piers", "");
            values.put("czas", "");
            values.put("ilosc", "");
            values.put("liczba_sesji", "");
            values.put("laktator", "");
            values.put("typ_sciagania", "");
            values.put("czy_archiwum", "NIE");
            values.put("data_archiwum", "");
            values.put("opis", description);
            values.put("dodatkowe_info", "");

            db.insert("observations", null, values);

            // A new MedicineFragment replaces the content of R.id.fragmentDisplay through
            // AddSlowActivity's static fragment manager, and the change goes on the back stack.
            final FragmentTransaction transaction = AddSlowActivity.fragmentManager.beginTransaction();
            transaction.replace(R.id.fragmentDisplay, new MedicineFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }



    }
}
