/*
 * Saves a new milk observation from the dialog's text fields straight into the observations table.
 * It then replaces the fragmentDisplay content with FeedingListFragment. Amount is the only
 * required field. The breast, duration, session-count and pump columns are written as empty
 * strings, and the archive flag is set to "NIE".
 */
package app.observation;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import java.util.Objects;

import app.util.Utils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SaveMilkEntryListener implements DialogInterface.OnClickListener {

    public final EditText dateEdit;
    public final EditText timeEdit;
    public final EditText activityEdit;
    public final EditText extraEdit;
    public final EditText amountEdit;
    public final EditText noteEdit;
    public final EditText frozenEdit;
    public final Context context;
    public final DatabaseHelper dbHelper;

    public SaveMilkEntryListener(EditText dateEdit, EditText timeEdit, EditText activityEdit, EditText extraEdit, EditText amountEdit, EditText noteEdit, EditText frozenEdit, Context context, DatabaseHelper dbHelper) {
        this.dateEdit = dateEdit;
        this.timeEdit = timeEdit;
        this.activityEdit = activityEdit;
        this.extraEdit = extraEdit;
        this.amountEdit = amountEdit;
        this.noteEdit = noteEdit;
        this.frozenEdit = frozenEdit;
        this.context = context;
        this.dbHelper = dbHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String dateText = dateEdit.getText().toString();
        String timeText = timeEdit.getText().toString();
        String activityText = activityEdit.getText().toString();
        String extraText = extraEdit.getText().toString();
        String amountText = amountEdit.getText().toString();
        String noteText = noteEdit.getText().toString();
        String frozenText = frozenEdit.getText().toString();
        // An empty amount shows the cos_nie_tak toast and returns before anything is inserted.
        // Every other field may be empty.
        if (TextUtils.isEmpty(amountText)) {
            Utils.showToast(context, R.string.cos_nie_tak, context, Toast.LENGTH_LONG);
            return;
        }

        // Each of the three optional texts goes through Utils.concatTwo with an empty first part
        // before it is stored.
        String editedFrozen = Utils.concatTwo("", frozenText);
        String editedNote = Utils.concatTwo("", noteText);
        String editedExtraInfo = Utils.concatTwo("", extraText);

        // Starts the row with the date and time columns, then puts every remaining column
        // explicitly.
        ContentValues values = Utils.makeContentValues("data_obs", dateText, "godzina_obs", timeText);
        values.put("czynnosc_obs", activityText);
        values.put("lewa_piers", "");
        values.put("prawa_piers", "");
        values.put("czas", "");
        values.put("ilosc", amountText);
        values.put("liczba_sesji", "");
        values.put("laktator", "");
        // typ_sciagania receives the frozen-milk field, while laktator stays empty.
        values.put("typ_sciagania", editedFrozen);
        values.put("czy_archiwum", "NIE");
        values.put("data_archiwum", "");
        values.put("opis", editedNote);
        values.put("dodatkowe_info", editedExtraInfo);
        dbHelper.getWritableDatabase().insert("observations", null, values);

        // The fragment manager is read from a static field on AddActivityNew. If it is unset,
        // requireNonNull throws after the row has already been inserted.
        FragmentManager fragmentManager = AddActivityNew.fragmentManager;
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentDisplay, new FeedingListFragment());
        // Added to the back stack, so Back returns to the fragment shown before the list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
