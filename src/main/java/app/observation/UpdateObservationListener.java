/*
 * Updates an existing observation row when a dialog button is pressed, then switches
 * fragmentDisplay in AddSlowActivity to the list fragment that matches the observation's activity,
 * and shows a toast. The MilkObservationAdapter host supplies both the toast context and the
 * observationStore database helper. The observation's activity string chooses both the
 * czynnosc_obs value written and the fragment shown. Only date and note come from the fields; the
 * other columns are reset to fixed values, mostly empty strings.
 */
package app.observation;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddSlowActivity;
import com.dorrotix.lactolandrel2.R;

import java.util.Objects;

import app.util.Utils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class UpdateObservationListener implements DialogInterface.OnClickListener {

    public final EditText dateField;
    public final String savedDate;

    public final EditText noteField;

    /**
     * Supplies the row id used in the update's where clause and the activity string that picks the
     * branch.
     */
    public final Observation observation;
    /**
     * Provides the context for toasts and observationStore for the database write.
     */
    public final MilkObservationAdapter host;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // kind starts at 1, so "Leki" needs no assignment below. "Okres" maps to 2, "Choroba" to 0
        // and anything else to -1.
        byte kind = 1;
        Toast toast;
        // Only the date field is checked for emptiness. The row written depends on observation.type
        // instead.
        if (TextUtils.isEmpty(dateField.getText())) {
            // With an empty date nothing is written and no fragment changes; only the cos_nie_tak
            // toast is shown.
            Context context = host.context;
            toast = Toast.makeText(context, context.getString(R.string.cos_nie_tak), Toast.LENGTH_LONG);
        } else {
            // The text is stored as typed, with no trimming or date parsing.
            String dateText = dateField.getText().toString();
            String noteText = noteField.getText().toString();
            // A switch on a String throws NullPointerException if observation.activity is null.
            switch (observation.activity) {
                case "Okres":
                    kind = 2;
                    break;
                case "Leki":
                    break;
                case "Choroba":
                    kind = 0;
                    break;
                default:
                    kind = -1;
            }
            FragmentManager fm;
            FragmentTransaction ft;
            // For kind -1 no case matches, so no row is updated and no fragment is shown, but the
            // zaktualizuj_opis toast below still appears.
            switch (kind) {
                case 0:
                    int id = observation.id;
                    // godzina_obs is written as an empty string, so any time stored on the row is
                    // cleared by this update.
                    ContentValues values = Utils.makeContentValues("data_obs", dateText, "godzina_obs", "");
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
                    values.put("opis", noteText);
                    values.put("dodatkowe_info", "");
                    // The id is bound as an argument instead of joined into the clause, and the
                    // tab before = is ordinary whitespace to SQLite; if no row has that id,
                    // nothing changes and the flow still continues.
                    host.observationStore.getWritableDatabase().update("observations", values, "id_obs\t= ?", new String[]{String.valueOf(id)});
                    // AddSlowActivity.fragmentManager is static; requireNonNull throws if it is
                    // unset, after the update has already run.
                    fm = AddSlowActivity.fragmentManager;
                    Objects.requireNonNull(fm);
                    ft = fm.beginTransaction();
                    ft.replace(R.id.fragmentDisplay, new SicknessFragment());
                    ft.addToBackStack(null);
                    // Putting the replace on the back stack lets Back return to the previous
                    // fragment in fragmentDisplay.
                    ft.commit();
                    break;
                // Same columns as case 0, but writes Leki and ends on MedicineFragment.
                case 1:
                    int id1 = observation.id;
                    ContentValues values1 = Utils.makeContentValues("data_obs", dateText, "godzina_obs", "");
                    values1.put("czynnosc_obs", "Leki");
                    values1.put("lewa_piers", "");
                    values1.put("prawa_piers", "");
                    values1.put("czas", "");
                    values1.put("ilosc", "");
                    values1.put("liczba_sesji", "");
                    values1.put("laktator", "");
                    values1.put("typ_sciagania", "");
                    values1.put("czy_archiwum", "NIE");
                    values1.put("data_archiwum", "");
                    values1.put("opis", noteText);
                    values1.put("dodatkowe_info", "");
                    host.observationStore.getWritableDatabase().update("observations", values1, "id_obs\t= ?", new String[]{String.valueOf(id1)});
                    fm = AddSlowActivity.fragmentManager;
                    Objects.requireNonNull(fm);
                    ft = fm.beginTransaction();
                    ft.replace(R.id.fragmentDisplay, new MedicineFragment());
                    ft.addToBackStack(null);
                    ft.commit();
                    break;
                // Same column set again, with Okres as the activity and PeriodFragment as the
                // destination.
                case 2:
                    int id3 = observation.id;
                    ContentValues values4 = Utils.makeContentValues("data_obs", dateText, "godzina_obs", "");
                    values4.put("czynnosc_obs", "Okres");
                    values4.put("lewa_piers", "");
                    values4.put("prawa_piers", "");
                    values4.put("czas", "");
                    values4.put("ilosc", "");
                    values4.put("liczba_sesji", "");
                    values4.put("laktator", "");
                    values4.put("typ_sciagania", "");
                    values4.put("czy_archiwum", "NIE");
                    values4.put("data_archiwum", "");
                    values4.put("opis", noteText);
                    values4.put("dodatkowe_info", "");

                    host.observationStore.getWritableDatabase().update("observations", values4, "id_obs\t= ?", new String[]{String.valueOf(id3)});
                    fm = AddSlowActivity.fragmentManager;
                    Objects.requireNonNull(fm);
                    ft = fm.beginTransaction();
                    ft.replace(R.id.fragmentDisplay, new PeriodFragment());
                    ft.addToBackStack(null);
                    ft.commit();
                    break;
            }
            // Both branches assign toast, so the single show call below covers both outcomes.
            Context context = host.context;
            toast = Toast.makeText(context, context.getString(R.string.zaktualizuj_opis), Toast.LENGTH_LONG);
        }
        // commit only schedules the transaction, so this toast can appear before the new fragment
        // is displayed.
        toast.show();
    }

    /**
     * Arguments are stored as given and not checked; a null observation, field or host surfaces
     * only later, inside onClick.
     */
    public UpdateObservationListener(MilkObservationAdapter host, String savedDate, EditText dateField, EditText noteField, Observation observation) {
        this.host = host;
        this.savedDate = savedDate;
        this.dateField = dateField;

        this.noteField = noteField;

        this.observation = observation;
    }
}
