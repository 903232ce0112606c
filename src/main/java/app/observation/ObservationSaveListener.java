/*
 * Dialog confirm handler that saves an edited observation. It reads nine text fields and, if the
 * amount is filled, writes fourteen columns of the observations row with the observation's id
 * through the StorageAdapter's dbHelper, then shows ObservationsFragment. Columns the dialog has
 * no field for are written as empty strings. An empty amount shows the cos_nie_tak toast and stops
 * with nothing saved.
 */
package app.observation;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import app.util.Utils;
import androidx.fragment.app.FragmentTransaction;

public class ObservationSaveListener implements DialogInterface.OnClickListener{

    public final StorageAdapter adapter;
    public final EditText dateEdit, timeEdit, activityEdit, leftBreastEdit, rightBreastEdit, amountEdit, archiveEdit, archiveDateEdit, noteEdit;
    public final Observation observation;

    public ObservationSaveListener(StorageAdapter adapter, EditText dateEdit, EditText timeEdit, EditText activityEdit, EditText leftBreastEdit, EditText rightBreastEdit, EditText amountEdit, EditText archiveEdit, EditText archiveDateEdit, EditText noteEdit, Observation observation){
        this.adapter = adapter;
        this.dateEdit = dateEdit;
        this.timeEdit = timeEdit;
        this.activityEdit = activityEdit;
        this.leftBreastEdit = leftBreastEdit;
        this.rightBreastEdit = rightBreastEdit;
        this.amountEdit = amountEdit;
        this.archiveEdit = archiveEdit;
        this.archiveDateEdit = archiveDateEdit;
        this.noteEdit = noteEdit;
        this.observation = observation;
    }

    @Override
    public void onClick(DialogInterface v, int which) {

        String dateFromEdit = dateEdit.getText().toString();
        String timeFromEdit = timeEdit.getText().toString();
        String activityFromEdit = activityEdit.getText().toString();
        String leftBreastFromEdit = leftBreastEdit.getText().toString();
        String rightBreastFromEdit = rightBreastEdit.getText().toString();
        String volumeFromEdit = amountEdit.getText().toString();
        String archiveFromEdit = archiveEdit.getText().toString();
        String archiveDateFromEdit = archiveDateEdit.getText().toString();
        String descriptionFromEdit = noteEdit.getText().toString();

        int id;

        // Only the amount is checked. TextUtils.isEmpty treats null and "" alike, but whitespace
        // such as " " passes and is saved.
        if (TextUtils.isEmpty(volumeFromEdit)) {
            Utils.showToast(adapter.context, R.string.cos_nie_tak, adapter.context, Toast.LENGTH_LONG);
            return;
        } else {
            // Update a single row in your database
            ContentValues values = Utils.makeContentValues("data_obs", dateFromEdit, "godzina_obs", timeFromEdit);
            values.put("czynnosc_obs", activityFromEdit);
            values.put("lewa_piers", leftBreastFromEdit);
            values.put("prawa_piers", rightBreastFromEdit);
            // czas, liczba_sesji, laktator, typ_sciagania and dodatkowe_info are always set to
            // empty strings here, so any earlier values in those columns are replaced on every
            // save.
            values.put("czas", "");
            values.put("ilosc", volumeFromEdit);
            values.put("liczba_sesji", "");
            values.put("laktator", "");
            values.put("typ_sciagania", "");
            values.put("czy_archiwum", archiveFromEdit);
            values.put("data_archiwum", archiveDateFromEdit);
            values.put("opis", descriptionFromEdit);
            values.put("dodatkowe_info", "");

            // WHERE clause and arguments
            id = observation.id;
            // The row is matched on id_obs alone, and the tab before "= ?" is whitespace to
            // SQLite. An id with no row updates nothing, yet the screen swap and toast still
            // follow.
            adapter.dbHelper.getWritableDatabase().update("observations", values, "id_obs\t= ?", new String[]{String.valueOf(id)});

            // Replaces the fragmentDisplay container with a new ObservationsFragment through
            // AddActivityNew's static fragmentManager, keeping the old screen on the back stack.
            FragmentTransaction transaction = AddActivityNew.fragmentManager.beginTransaction();
            transaction.replace(R.id.fragmentDisplay, new ObservationsFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
        // Reached only after a save, because the empty-amount branch returns first.
        Utils.showToast(adapter.context, R.string.zaktualizuj_opis, adapter.context, Toast.LENGTH_LONG);
    }
}
