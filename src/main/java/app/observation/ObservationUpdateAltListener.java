/*
 * Dialog confirm handler for editing an observation through a MilkObservationAdapter. It reads
 * date, time, activity, amount, extra info and note from the dialog and the status from the
 * adapter's frozenField. It then writes fourteen columns of the row with the observation's id and
 * shows FeedingListFragment. lewa_piers, prawa_piers, czas, liczba_sesji, laktator and
 * data_archiwum are set to empty strings, and czy_archiwum is set to "NIE". An empty amount aborts
 * with the cos_nie_tak toast.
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

public class ObservationUpdateAltListener implements DialogInterface.OnClickListener{

    public final EditText dateEdit, timeEdit, activityEdit, amountEdit, extraEdit, noteEdit;
    public final MilkObservationAdapter adapter;
    public final Observation observation;

    public ObservationUpdateAltListener(MilkObservationAdapter adapter, EditText dateEdit, EditText timeEdit, EditText activityEdit, EditText amountEdit, EditText extraEdit, EditText noteEdit, Observation observation){
        this.adapter = adapter;
        this.dateEdit = dateEdit;
        this.timeEdit = timeEdit;
        this.activityEdit = activityEdit;
        this.amountEdit = amountEdit;
        this.extraEdit = extraEdit;
        this.noteEdit = noteEdit;
        this.observation = observation;
    }

    @Override
    public void onClick(DialogInterface v, int which) {

        String dateFromEdit = dateEdit.getText().toString();
        String timeFromEdit = timeEdit.getText().toString();
        String activityFromEdit = activityEdit.getText().toString();
        String volumeFromEdit = amountEdit.getText().toString();
        String extraInfoFromEdit = extraEdit.getText().toString();
        String descriptionFromEdit = noteEdit.getText().toString();
        // Status comes from the adapter's frozenField, not from this dialog's fields, and is stored
        // as typ_sciagania.
        String statusFromEdit = adapter.frozenField.getText().toString();

        int id;

        // Only the amount is required; a null or empty amount stops here with nothing written and
        // no screen change.
        if (TextUtils.isEmpty(volumeFromEdit)) {
            Utils.showToast(adapter.context, R.string.cos_nie_tak, adapter.context, Toast.LENGTH_LONG);
            return;
        } else {
            // Amount, status, note and extra info each go through Utils.concatTwo with an empty
            // first argument before being stored; date, time and activity are stored as read.
            String valueDbVolume = Utils.concatTwo("", volumeFromEdit);
            String valueDbStatus = Utils.concatTwo("", statusFromEdit);
            String valueDbDescription = Utils.concatTwo("", descriptionFromEdit);
            String valueDbExtraInfo = Utils.concatTwo("", extraInfoFromEdit);

            ContentValues values = Utils.makeContentValues("data_obs", dateFromEdit, "godzina_obs", timeFromEdit);
            values.put("czynnosc_obs", activityFromEdit);
            values.put("lewa_piers", "");
            values.put("prawa_piers", "");
            values.put("czas", "");
            values.put("ilosc", valueDbVolume);
            values.put("liczba_sesji", "");
            values.put("laktator", "");
            values.put("typ_sciagania", valueDbStatus);
            // Any earlier czy_archiwum and data_archiwum values on the row are replaced on every
            // save through this dialog.
            values.put("czy_archiwum", "NIE");
            values.put("data_archiwum", "");
            values.put("opis", valueDbDescription);
            values.put("dodatkowe_info", valueDbExtraInfo);

            id = observation.id;
            // Writes through the adapter's observationStore. Rows are matched by id_obs alone; a
            // missing id updates nothing, while the screen swap and toast still run.
            adapter.observationStore.getWritableDatabase().update("observations", values, "id_obs\t= ?", new String[]{String.valueOf(id)});

            // Shows a new FeedingListFragment in fragmentDisplay and keeps the previous screen on
            // the back stack.
            FragmentTransaction transaction = AddActivityNew.fragmentManager.beginTransaction();
            transaction.replace(R.id.fragmentDisplay, new FeedingListFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
        // Runs only after a save, since the empty-amount path has already returned.
        Utils.showToast(adapter.context, R.string.zaktualizuj_opis, adapter.context, Toast.LENGTH_LONG);
    }
}
