/*
 * Saves an edit of one expressed-milk observation when a dialog button is pressed. onClick reads
 * the ten input fields at that moment and refuses an empty amount with an error toast. Otherwise
 * it overwrites the row with the record's id_obs and marks it not archived. The fragmentDisplay
 * container then switches to a new ExpressedMilkFragment on the back stack, and a confirmation
 * toast appears.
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

public class UpdateObservationClickListener implements DialogInterface.OnClickListener {

    /**
     * Provides the context for the toasts and observationStore, whose writable database takes the
     * update.
     */
    public final MilkObservationAdapter owner;
    public final EditText dataDodanieEtPuste;
    public final EditText czasDodanieEtWybor;
    public final EditText czynnoscObsEtSpinnerOpcje;
    public final EditText ileLewaEdycjaEt;
    public final EditText ilePrawaEdycjaEt;
    public final EditText sumaEdycjaEt;
    public final EditText liczbaSesjiAddEt;
    public final EditText laktatorAddEtWybor;
    public final EditText typSciaganiaAddEtWybor;
    public final EditText opisAddEt;
    /**
     * Only the id is used, to select the row to overwrite.
     */
    public final Observation record;

    public UpdateObservationClickListener(MilkObservationAdapter miesiaczkiEdycjaPodpietaDoAdaptera, EditText dataDodanieEtPuste, EditText czasDodanieEtWybor, EditText czynnoscObsEtSpinnerOpcje, EditText ileLewaEdycjaEt, EditText ilePrawaEdycjaEt, EditText sumaEdycjaEt, EditText liczbaSesjiAddEt, EditText laktatorAddEtWybor, EditText typSciaganiaAddEtWybor, EditText opisAddEt, Observation miesiaczkiInfo) {
        this.owner = miesiaczkiEdycjaPodpietaDoAdaptera;
        this.dataDodanieEtPuste = dataDodanieEtPuste;
        this.czasDodanieEtWybor = czasDodanieEtWybor;
        this.czynnoscObsEtSpinnerOpcje = czynnoscObsEtSpinnerOpcje;
        this.ileLewaEdycjaEt = ileLewaEdycjaEt;
        this.ilePrawaEdycjaEt = ilePrawaEdycjaEt;
        this.sumaEdycjaEt = sumaEdycjaEt;
        this.liczbaSesjiAddEt = liczbaSesjiAddEt;
        this.laktatorAddEtWybor = laktatorAddEtWybor;
        this.typSciaganiaAddEtWybor = typSciaganiaAddEtWybor;
        this.opisAddEt = opisAddEt;
        this.record = miesiaczkiInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        // Text is taken when the button is pressed, so the saved row reflects the screen at that
        // moment.
        String dataDodanieTemp = dataDodanieEtPuste.getText().toString();
        String czasDodanieTemp = czasDodanieEtWybor.getText().toString();
        String czynnoscObsTemp = czynnoscObsEtSpinnerOpcje.getText().toString();
        String ileLewaTemp = ileLewaEdycjaEt.getText().toString();
        String ilePrawaTemp = ilePrawaEdycjaEt.getText().toString();
        String sumaTemp = sumaEdycjaEt.getText().toString();
        String liczbaSesjiTemp = liczbaSesjiAddEt.getText().toString();
        String laktatorTemp = laktatorAddEtWybor.getText().toString();
        String typSciaganiaTemp = typSciaganiaAddEtWybor.getText().toString();
        String opisTemp = opisAddEt.getText().toString();

        // The amount is the only required field; empty session count, pump or type text is stored
        // as an empty string.
        if (TextUtils.isEmpty(sumaTemp)) {

            Utils.showToast(this.owner.context, R.string.cos_nie_tak, this.owner.context, Toast.LENGTH_LONG);
        } else {

            ContentValues cv = Utils.makeContentValues("data_obs", dataDodanieTemp,
                                                        "godzina_obs", czasDodanieTemp);
            cv.put("czynnosc_obs", czynnoscObsTemp);
            cv.put ("lewa_piers", ileLewaTemp);
            cv.put ("prawa_piers", ilePrawaTemp);
            // czas and dodatkowe_info are cleared on every save, so earlier contents of those
            // columns are lost.
            cv.put ("czas", "");
            cv.put ("ilosc", sumaTemp);
            cv.put ("liczba_sesji", liczbaSesjiTemp);
            cv.put ("laktator", laktatorTemp);
            cv.put ("typ_sciagania", typSciaganiaTemp);
            // Saving here resets the archive state: czy_archiwum becomes NIE and data_archiwum is
            // emptied, even for a row that was archived before.
            cv.put ("czy_archiwum", "NIE");
            cv.put ("data_archiwum", "");
            cv.put ("opis", opisTemp);
            cv.put ("dodatkowe_info", "");

            // The id is bound as a parameter and the tab before = is plain whitespace. A missing
            // row changes nothing, yet navigation and the success toast still happen.
            owner.observationStore.getWritableDatabase().update("observations", cv,
                    "id_obs\t= ?",
                    new String[]{String.valueOf(this.record.id)});

                FragmentTransaction fragmentTransaction = AddActivityNew.fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.fragmentDisplay,
                        new ExpressedMilkFragment());
                // The back button returns from the new list to the screen that opened the dialog.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            Utils.showToast(this.owner.context, R.string.zaktualizuj_opis, this.owner.context, Toast.LENGTH_LONG);

        }
    }
}
