/*
 * Saves edits to a frozen-milk record when the dialog's confirm button is pressed. It reads the
 * archive date, description and donor inputs at click time, updates the observations row matching
 * the record's id and the action 'Zamrożone mleko', then shows ObservationsFragment in
 * fragmentDisplay and a zapisz_opis toast. Whether typ_sciagania is cleared or set to the donor
 * input depends on activationTitle.
 */
package app.observation;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import app.util.Utils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class UpdateItemListener implements DialogInterface.OnClickListener {
    public final StorageAdapter owner;
    public final String archiveFlag;
    public final EditText dateInput;
    public final EditText descriptionInput;
    public final EditText donorInput;
    public final String activationTitle;
    public final Observation item;

    public UpdateItemListener(StorageAdapter owner,
                              String archiveFlag,
                              EditText dateInput,
                              EditText descriptionInput,
                              EditText donorInput,
                              String activationTitle,
                              Observation item) {
        this.owner = owner;
        this.archiveFlag = archiveFlag;
        this.dateInput = dateInput;
        this.descriptionInput = descriptionInput;
        this.donorInput = donorInput;
        this.activationTitle = activationTitle;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String _czyArchiwum = archiveFlag;
        String _dataArchiwum = dateInput.getText().toString();
        String _opis = descriptionInput.getText().toString();
        String _dawcaIn = donorInput.getText().toString();

        Log.d("SCIEZKA", "dawcaIn: " + _dawcaIn);
        // The action is a literal in the SQL and only the id is bound, so a row with that id but
        // another action is left unchanged and the update affects zero rows. The tab before = is
        // only whitespace to SQLite.
        String  where = " czynnosc_obs = 'Zamrożone mleko' and id_obs\t= ?";

        // When the dialog was titled with tytul_uaktywnij, typ_sciagania is written as an empty
        // string and the donor input is ignored; any other title stores the donor input there.
        if (owner.context.getString(R.string.tytul_uaktywnij).equals(activationTitle)) {
            SQLiteDatabase db = owner.dbHelper.getWritableDatabase();
            int id = item.id;

            ContentValues values = Utils.makeContentValues(
                    "typ_sciagania", "",
                    "czy_archiwum", _czyArchiwum
            );
            values.put("data_archiwum", _dataArchiwum);
            values.put("opis", _opis);

            // The id is bound as its decimal text; for example, 42 becomes "42".
            db.update(
                    "observations", values, where,
                    new String[] { String.valueOf(id) } );
        } else {
            SQLiteDatabase db = owner.dbHelper.getWritableDatabase();
            int id = item.id;

            ContentValues values = Utils.makeContentValues(
                    "typ_sciagania", _dawcaIn,
                    "czy_archiwum", _czyArchiwum
            );
            values.put("data_archiwum", _dataArchiwum);
            values.put("opis", _opis);

            db.update(
                    "observations", values, where,
                    new String[] { String.valueOf(id) } );
        }

        // Navigation uses the static fragment manager held by AddActivityNew, which must be set
        // before this runs.
        FragmentManager manager = AddActivityNew.fragmentManager;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragmentDisplay, new ObservationsFragment());
        transaction.addToBackStack(null);
        transaction.commit();

        Utils.showToast(owner.context, R.string.zapisz_opis, owner.context, Toast.LENGTH_LONG);
    }

}
