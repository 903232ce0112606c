package app.observation;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import app.util.Utils;
import com.dorrotix.lactolandrel2.R;

/**
 * Onclick listener to save observation
 */
public class SaveObservationListener implements DialogInterface.OnClickListener {
    // Block of Views
    public final Context context;
    public final View stashView;
    public final EditText dataObsField;
    public final EditText timeField;
    public final EditText activityField;
    public final EditText leftBreastField;
    public final EditText rightBreastField;
    public final EditText amountField;
    public final EditText sessionsField;
    public final EditText pumpField;
    public final EditText typeField;
    public final EditText notesField;
    public final DatabaseHelper dbHelper;


    /** Save Observation with data from the given fields.
     * @param dataObsField : date field
     * @param timeField : time field
     * @param activityField : observation activities
     * @param leftBreastField : left breast field
     * @param rightBreastField : right breast field
     * @param amountField : amount field
     * @param sessionsField : number of sessions field
     * @param pumpField : breast pump field
     * @param typeField : expressing type field
     * @param notesField : notes field
     * @param stashView : dialog view containing the stash switch
     * @param context : activity to restart after saving
     * @param dbHelper : database helper
     */
    public SaveObservationListener(
            EditText dataObsField, EditText timeField, EditText activityField,
            EditText leftBreastField, EditText rightBreastField, EditText amountField,
            EditText sessionsField, EditText pumpField, EditText typeField,
            EditText notesField, View stashView,
            Context context,  DatabaseHelper dbHelper) {
        this.dataObsField = dataObsField;
        this.timeField = timeField;
        this.activityField = activityField;
        this.leftBreastField = leftBreastField;
        this.rightBreastField = rightBreastField;
        this.amountField = amountField;
        this.sessionsField = sessionsField;
        this.pumpField = pumpField;
        this.typeField = typeField;
        this.notesField = notesField;
        this.stashView = stashView;
        // The context must be an Activity, because onClick casts it to finish and restart it.
        this.context = context;
        this.dbHelper= dbHelper;
    }

    /**
     * The amount is the only required field. Every other field is stored exactly as typed, empty
     * strings included.
     */
    public void onClick(DialogInterface dialog, int which){
        final String dataObs = dataObsField.getText().toString();
        final String timeObs = timeField.getText().toString();
        final String activity = activityField.getText().toString();
        final String leftBreast = leftBreastField.getText().toString();
        final String rightBreast = rightBreastField.getText().toString();
        final String amount = amountField.getText().toString();
        final String session = sessionsField.getText().toString();
        final String pump = pumpField.getText().toString();
        final String type = typeField.getText().toString();
        final String note = notesField.getText().toString();
        final Switch swStash = stashView.findViewById(R.id.stashSwitch);

        // An empty amount shows an error toast and saves nothing. The dialog still closes, as any
        // AlertDialog button does.
        if ( TextUtils.isEmpty(amount)) {
            Utils.showToast(this.context, R.string.cos_nie_tak, this.context, Toast.LENGTH_LONG);
        } else {
            // Keys are the column names of the "observations" table. New rows always start
            // unarchived ("NIE"), with empty archive date, time and extra info.
            ContentValues values = Utils.makeContentValues("data_obs", dataObs,
                    "godzina_obs", timeObs);
            values.put("czynnosc_obs", activity);
            values.put("lewa_piers", leftBreast);
            values.put("prawa_piers", rightBreast);
            values.put("czas", "");
            values.put("ilosc", amount);
            values.put("liczba_sesji", session);
            values.put("laktator", pump);
            values.put("typ_sciagania", type);
            values.put("czy_archiwum", "NIE");
            values.put("data_archiwum", "");
            values.put("opis", note);
            values.put("dodatkowe_info", "");
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            long result = db.insert("observations", null, values);
            // Prepare app for new activity
            ((Activity)this.context).finish();    // destroy a page
            this.context.startActivity((((Activity)context).getIntent()));
        }
    } // onclick
}
