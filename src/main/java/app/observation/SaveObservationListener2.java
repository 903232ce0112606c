/*
 * Saves a new observation from seven text fields when a dialog button is pressed, then switches
 * the fragmentDisplay container to an ObservationsFragment. The fields, context and DatabaseHelper
 * all come in through the constructor. onClick reads every field at click time, so it stores the
 * text as it is when the button is pressed. An empty amount stops the save and only shows the
 * cos_nie_tak toast.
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

public class SaveObservationListener2 implements DialogInterface.OnClickListener {

    /**
     * The seven fields map one-to-one onto columns of the observations row built in onClick.
     */
    public final EditText dateField;
    public final EditText timeField;
    public final EditText activityField;
    public final EditText leftBreastField;
    public final EditText rightBreastField;
    public final EditText amountField;
    public final EditText noteField;

    public final Context context;

    public final DatabaseHelper database;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String date = dateField.getText().toString();
        String time = timeField.getText().toString();
        String activity = activityField.getText().toString();
        String leftBreast = leftBreastField.getText().toString();
        String rightBreast = rightBreastField.getText().toString();
        String amount = amountField.getText().toString();
        String note = noteField.getText().toString();
        // Only amount is checked; empty date, time or other fields are still inserted, as empty
        // strings.
        if (TextUtils.isEmpty(amount)) {
            Utils.showToast(context, R.string.cos_nie_tak, context, Toast.LENGTH_LONG);
        } else {
            // Utils.makeContentValues receives the date and time column pairs; the remaining
            // columns are put one by one below.
            ContentValues values = Utils.makeContentValues("data_obs", date, "godzina_obs", time);
            values.put("czynnosc_obs", activity);
            values.put("lewa_piers", leftBreast);
            values.put("prawa_piers", rightBreast);
            // Columns this form does not collect are written as empty strings rather than left out
            // of the row.
            values.put("czas", "");
            values.put("ilosc", amount);
            values.put("liczba_sesji", "");
            values.put("laktator", "");
            values.put("typ_sciagania", "");
            // New rows start with czy_archiwum set to NIE and no data_archiwum.
            values.put("czy_archiwum", "NIE");
            values.put("data_archiwum", "");
            values.put("opis", note);
            values.put("dodatkowe_info", "");
            // values is never empty here, so the null nullColumnHack argument has no effect.
            database.getWritableDatabase().insert("observations", null, values);
            // Return to the observations list
            FragmentManager fm = AddActivityNew.fragmentManager;
            // AddActivityNew.fragmentManager is a static field; if it is unset this throws
            // NullPointerException after the row has already been inserted.
            Objects.requireNonNull(fm);
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragmentDisplay, new ObservationsFragment());
            // Putting the replace on the back stack means Back restores the previous fragment in
            // fragmentDisplay.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    public SaveObservationListener2(EditText dateField, EditText timeField, EditText activityField, EditText leftBreastField, EditText rightBreastField, EditText amountField, EditText noteField, Context context, DatabaseHelper database) {
        this.dateField = dateField;
        this.timeField = timeField;
        this.activityField = activityField;
        this.leftBreastField = leftBreastField;
        this.rightBreastField = rightBreastField;
        this.amountField = amountField;
        this.noteField = noteField;
        this.context = context;
        this.database = database;
    }
}
