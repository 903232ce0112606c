/*
 * Dialog confirm handler that writes the archive state, archive date, note and donor text of one
 * observation back to the observations table, then shows ObservationsFragment and toasts
 * zapisz_opis. The row must match both the observation's id and czynnosc_obs equal to the
 * 'Zamrożone mleko' label; a row with a different czynnosc_obs is left unchanged. When the dialog
 * title equals tytul_uaktywnij, typ_sciagania is cleared instead of taking the donor field's text.
 */
package app.observation;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import app.util.Utils;
import androidx.fragment.app.FragmentTransaction;

public class FrozenMilkUpdateListener implements DialogInterface.OnClickListener{

    public final StorageAdapter2 adapter;
    public final EditText dateEdit, noteEdit, donorEdit;
    public final String archiveState, titleText;
    public final Observation observation;

    public FrozenMilkUpdateListener(StorageAdapter2 adapter, String archiveState, EditText dateEdit, EditText noteEdit, EditText donorEdit, String title, Observation observation){
        this.adapter = adapter;
        this.archiveState = archiveState;
        this.dateEdit = dateEdit;
        this.noteEdit = noteEdit;
        this.donorEdit = donorEdit;
        this.titleText = title;
        this.observation = observation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String czyArchiwumIn = archiveState;
        String dataArchiwumIn = dateEdit.getText().toString();
        String opisIn = noteEdit.getText().toString();
        String dawcaIn = donorEdit.getText().toString();
        Log.d("SCIEZKA", "dawcaIn: " + dawcaIn);

        int id;

        // The title chooses the branch: with tytul_uaktywnij, typ_sciagania is stored as an empty
        // string and dawcaIn is ignored; otherwise dawcaIn is stored as typed.
        if(titleText.equals(adapter.context.getString(R.string.tytul_uaktywnij))) {

            String valueDbDawca = "";

            ContentValues values = Utils.makeContentValues("typ_sciagania", valueDbDawca, "czy_archiwum", czyArchiwumIn);
            values.put("data_archiwum", dataArchiwumIn);
            values.put("opis", opisIn);

            id = observation.id;
            // The tab before "= ?" is only whitespace to SQLite. If no row matches, update changes
            // nothing, but the fragment swap and toast below still run.
            adapter.dbHelper.getWritableDatabase().update("observations", values, " czynnosc_obs = 'Zamro\u017cone mleko' and id_obs\t= ?", new String[]{String.valueOf(id)});
        } else {
            ContentValues values = Utils.makeContentValues("typ_sciagania", dawcaIn, "czy_archiwum", czyArchiwumIn);
            values.put("data_archiwum", dataArchiwumIn);
            values.put("opis", opisIn);

            id = observation.id;
            adapter.dbHelper.getWritableDatabase().update("observations", values, " czynnosc_obs = 'Zamro\u017cone mleko' and id_obs\t= ?", new String[]{String.valueOf(id)});
        }

        // Uses AddActivityNew's static fragmentManager to swap the fragmentDisplay container;
        // because the transaction is on the back stack, Back undoes the swap.
        FragmentTransaction transaction = AddActivityNew.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentDisplay, new ObservationsFragment());
        transaction.addToBackStack(null);
        transaction.commit();
        Utils.showToast(adapter.context, R.string.zapisz_opis, adapter.context, Toast.LENGTH_LONG);
    }
}
