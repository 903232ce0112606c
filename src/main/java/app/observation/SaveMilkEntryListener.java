package app.observation;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.widget.EditText;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.R;

import java.util.Objects;

import app.util.Utils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Inserts a new observation from the dialog's fields, then reopens FeedingListFragment.
 */
public class SaveMilkEntryListener implements DialogInterface.OnClickListener {

    public final EditText dateEdit;
    public final EditText timeEdit;
    public final EditText activityEdit;
    public final EditText extraEdit;
    public final EditText amountEdit;
    public final EditText noteEdit;
    public final EditText pumpTypeEdit;
    public final Context context;
    public final DatabaseHelper dbHelper;

    public SaveMilkEntryListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, Context context, DatabaseHelper databaseHelper) {
        this.dateEdit = editText;
        this.timeEdit = editText2;
        this.activityEdit = editText3;
        this.extraEdit = editText4;
        this.amountEdit = editText5;
        this.noteEdit = editText6;
        this.pumpTypeEdit = editText7;
        this.context = context;
        this.dbHelper = databaseHelper;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String dateText = dateEdit.getText().toString();
        String timeText = timeEdit.getText().toString();
        String activityText = activityEdit.getText().toString();
        String extraText = extraEdit.getText().toString();
        String amountText = amountEdit.getText().toString();
        String noteText = noteEdit.getText().toString();
        String pumpTypeText = pumpTypeEdit.getText().toString();
        // Amount is the only required field. If it is empty, the cos_nie_tak toast shows and
        // nothing is inserted. The other fields may be empty.
        if (TextUtils.isEmpty(amountText)) {
            Utils.showToast(context, R.string.cos_nie_tak, context, 1);
            return;
        }

        String editedBreastPumped = Utils.concatTwo("", pumpTypeText);
        String editedNote = Utils.concatTwo("", noteText);
        String editedExtraInfo = Utils.concatTwo("", extraText);

        SQLiteOpenHelper databaseHelper = (dbHelper);
        // Columns this dialog does not collect are stored as empty strings. czy_archiwum is always
        // "NIE" and data_archiwum is empty for a new row.
        ContentValues snew = Utils.makeContentValues("data_obs", dateText, "godzina_obs", timeText);
        snew.put("czynnosc_obs", activityText);
        snew.put("lewa_piers", "");
        snew.put("prawa_piers", "");
        snew.put("czas", "");
        snew.put("ilosc", amountText);
        snew.put("liczba_sesji", "");
        snew.put("laktator", "");
        // typ_sciagania receives the pump-type field, while laktator stays empty.
        snew.put("typ_sciagania", editedBreastPumped);
        snew.put("czy_archiwum", "NIE");
        snew.put("data_archiwum", "");
        snew.put("opis", editedNote);
        snew.put("dodatkowe_info", editedExtraInfo);
        // The navigation below runs whether or not insert added a row.
        databaseHelper.getWritableDatabase().insert("observations", null, snew);

        // Throws NullPointerException if AddActivityNew's static fragment manager is unset.
        FragmentManager fragmentManager = AddActivityNew.fragmentManager;
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentDisplay, new FeedingListFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
