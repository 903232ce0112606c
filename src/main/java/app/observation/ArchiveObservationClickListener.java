/*
 * Saves an edit of one stored observation, including its archive flag and archive date, when a
 * dialog button is pressed. onClick reads the nine input fields at that moment and refuses an
 * empty amount with an error toast. Otherwise it overwrites the row whose id_obs equals the
 * record's id, swaps the fragmentDisplay container to a new ObservationsFragment on the back
 * stack, and shows a confirmation toast.
 */
package app.observation;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class ArchiveObservationClickListener implements DialogInterface.OnClickListener {

    /**
     * Supplies both the context for the toasts and dbHelper, whose writable database receives the
     * update.
     */
    public final StorageAdapter2 owner;
    public final EditText dataDodanieEtPuste;
    public final EditText czasDodanieEtWybor;
    public final EditText czynnoscObsEtSpinnerOpcje;
    public final EditText ileLewaEdycjaEt;
    public final EditText ilePrawaEdycjaEt;
    public final EditText sumaEdycjaEt;
    public final EditText archiwumEdycjaEt;
    public final EditText dataArchiwumEtWybor;
    public final EditText opisAddEt;
    /**
     * Only its id is used, to pick the row to overwrite; its other values are not read here.
     */
    public final Observation record;

    public ArchiveObservationClickListener(StorageAdapter2 miesiaczkiEdycjaPodpietaDoAdaptera, EditText dataDodanieEtPuste, EditText czasDodanieEtWybor, EditText czynnoscObsEtSpinnerOpcje, EditText ileLewaEdycjaEt, EditText ilePrawaEdycjaEt, EditText sumaEdycjaEt, EditText archiwumEdycjaEt, EditText dataArchiwumEtWybor, EditText opisAddEt, Observation miesiaczkiInfo) {
        this.owner = miesiaczkiEdycjaPodpietaDoAdaptera;
        this.dataDodanieEtPuste = dataDodanieEtPuste;
        this.czasDodanieEtWybor = czasDodanieEtWybor;
        this.czynnoscObsEtSpinnerOpcje = czynnoscObsEtSpinnerOpcje;
        this.ileLewaEdycjaEt = ileLewaEdycjaEt;
        this.ilePrawaEdycjaEt = ilePrawaEdycjaEt;
        this.sumaEdycjaEt = sumaEdycjaEt;
        this.archiwumEdycjaEt = archiwumEdycjaEt;
        this.dataArchiwumEtWybor = dataArchiwumEtWybor;
        this.opisAddEt = opisAddEt;
        this.record = miesiaczkiInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        // Fields are read when the button is pressed, so the row gets whatever is on screen then,
        // not what the record held.
        String dataDodanieTemp = dataDodanieEtPuste.getText().toString();
        String czasDodanieTemp = czasDodanieEtWybor.getText().toString();
        String czynnoscObsTemp = czynnoscObsEtSpinnerOpcje.getText().toString();
        String ileLewaTemp = ileLewaEdycjaEt.getText().toString();
        String ilePrawaTemp = ilePrawaEdycjaEt.getText().toString();
        String sumaTemp = sumaEdycjaEt.getText().toString();
        String czyArchiwumTemp = archiwumEdycjaEt.getText().toString();
        String dataArchiwumTemp = dataArchiwumEtWybor.getText().toString();
        String opisTemp = opisAddEt.getText().toString();

        // Only the amount is required; every other field may be empty and is then stored as empty
        // text.
        if (TextUtils.isEmpty(sumaTemp)) {

            Utils.showToast(this.owner.context, R.string.cos_nie_tak, this.owner.context, Toast.LENGTH_LONG);
        } else {

            ContentValues cv = Utils.makeContentValues("data_obs", dataDodanieTemp,
                    "godzina_obs", czasDodanieTemp);
            cv.put("czynnosc_obs", czynnoscObsTemp);
            cv.put ("lewa_piers", ileLewaTemp);
            cv.put ("prawa_piers", ilePrawaTemp);
            // These columns get empty strings on every save, so earlier values in czas,
            // liczba_sesji, laktator, typ_sciagania and dodatkowe_info are lost when this dialog
            // is confirmed.
            cv.put ("czas", "");
            cv.put ("ilosc", sumaTemp);
            cv.put ("liczba_sesji", "");
            cv.put ("laktator", "");
            cv.put ("typ_sciagania", "");
            cv.put ("czy_archiwum", czyArchiwumTemp);
            cv.put ("data_archiwum", dataArchiwumTemp);
            cv.put ("opis", opisTemp);
            cv.put ("dodatkowe_info", "");

            // The tab in the where clause is ordinary SQL whitespace, and the id is bound as a
            // string parameter. If no row matches, nothing changes, but the code still navigates
            // and shows the success toast.
            owner.dbHelper.getWritableDatabase().update("observations", cv,
                    "id_obs\t= ?",
                    new String[]{String.valueOf(this.record.id)});

            FragmentTransaction fragmentTransaction = AddActivityNew.fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.fragmentDisplay,
                    new ObservationsFragment());
            // Putting the replace on the back stack lets the back button return to the screen that
            // opened the dialog.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

            Utils.showToast(this.owner.context, R.string.zaktualizuj_opis, this.owner.context, Toast.LENGTH_LONG);

        }
    }
}
