/*
 * Saves an edited sickness, medicine or period entry when its dialog button is pressed. The new
 * date and note come from two EditTexts and are written, along with blanked measurement columns,
 * to the observations row that has the observation's id. The screen is then replaced with the list
 * fragment for that activity. For any other activity nothing is written and no fragment opens, but
 * the update toast still shows.
 */
package app.observation;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import app.util.Utils;
import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;

public class ObservationEditListener2 implements DialogInterface.OnClickListener {
    public final EditText dateEdit;
    public final EditText noteEdit;
    public final Observation observation;
    /**
     * Supplies the context for toasts and the database helper used for the update.
     */
    public final AppDataHolder host;
    public final String dateText;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Checks what dateEdit holds now, so a date field cleared in the dialog is refused.
        if (TextUtils.isEmpty(dateEdit.getText())) {
            Toast.makeText(host.context, host.context.getString(R.string.cos_nie_tak), Toast.LENGTH_LONG).show();
        } else {
            String dataObs = dateEdit.getText().toString();
            String dodatkoweInfo = noteEdit.getText().toString();

            // The only key for the update; it is bound as a string argument rather than placed in
            // the SQL text.
            int id = observation.id;

            // Activity names are matched exactly; each case writes the same columns and differs
            // only in czynnosc_obs and in the fragment it opens.
            switch (observation.activity) {
                case "Choroba": {
                    // The time and every measurement column are set to empty text, and the row is
                    // marked as not archived with "NIE"; the note goes into opis, and
                    // dodatkowe_info is cleared.
                    ContentValues values = Utils.makeContentValues("data_obs", dataObs, "godzina_obs", "");
                    values.put("czynnosc_obs", "Choroba");
                    values.put("lewa_piers", "");
                    values.put("prawa_piers", "");
                    values.put("czas", "");
                    values.put("ilosc", "");
                    values.put("liczba_sesji", "");
                    values.put("laktator", "");
                    values.put("typ_sciagania", "");
                    values.put("czy_archiwum", "NIE");
                    values.put("data_archiwum", "");
                    values.put("opis", dodatkoweInfo);
                    values.put("dodatkowe_info", "");
                    // The row is matched on id_obs = ?; the tab before the operator is whitespace
                    // to SQL.
                    host.helper
                            .getWritableDatabase()
                            .update("observations", values,
                                    "id_obs\t= ?", new String[]{String.valueOf(id)});


                    // Uses the static fragmentManager of AddSlowActivity and adds the step to the
                    // back stack, so Back returns to the previous screen.
                    AddSlowActivity.fragmentManager.beginTransaction()
                            .replace(R.id.fragmentDisplay, new SicknessFragment())
                            .addToBackStack(null)
                            .commit();
                    break;
                }
                case "Leki": {
                    ContentValues values = Utils.makeContentValues("data_obs", dataObs, "godzina_obs", "");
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
                    values.put("opis", dodatkoweInfo);
                    values.put("dodatkowe_info", "");
                    host.helper
                            .getWritableDatabase()
                            .update("observations", values,
                                    "id_obs\t= ?", new String[]{String.valueOf(id)});
                    // Same update as the sickness case, then opens the medicine list.
                    AddSlowActivity.fragmentManager.beginTransaction()
                            .replace(R.id.fragmentDisplay, new MedicineFragment())
                            .addToBackStack(null)
                            .commit();
                    break;
                }
                case "Okres": {
                    ContentValues values = Utils.makeContentValues("data_obs", dataObs, "godzina_obs", "");
                    values.put("czynnosc_obs", "Okres");
                    values.put("lewa_piers", "");
                    values.put("prawa_piers", "");
                    values.put("czas", "");
                    values.put("ilosc", "");
                    values.put("liczba_sesji", "");
                    values.put("laktator", "");
                    values.put("typ_sciagania", "");
                    values.put("czy_archiwum", "NIE");
                    values.put("data_archiwum", "");
                    values.put("opis", dodatkoweInfo);
                    values.put("dodatkowe_info", "");
                    host.helper
                            .getWritableDatabase()
                            .update("observations", values,
                                    "id_obs\t= ?", new String[]{String.valueOf(id)});
                    // Same update as the other cases, then opens the period list.
                    AddSlowActivity.fragmentManager.beginTransaction()
                            .replace(R.id.fragmentDisplay, new PeriodFragment())
                            .addToBackStack(null)
                            .commit();
                    break;
                }
            }
            // Shown after the switch, whichever case ran.
            Toast.makeText(host.context, host.context.getString(R.string.zaktualizuj_opis), Toast.LENGTH_LONG).show();
        }
    }

    public ObservationEditListener2(final AppDataHolder adapter, String dateText, EditText dateEdit, EditText noteEdit, Observation observation) {
        this.host = adapter;
        this.dateText = dateText;
        this.dateEdit = dateEdit;
        this.noteEdit = noteEdit;
        this.observation = observation;
    }
}
