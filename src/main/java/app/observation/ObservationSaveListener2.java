/*
 * Saves an edited observation when the dialog's confirm button is pressed. It reads the current
 * text of ten input fields captured at construction, writes them over the row whose id_obs matches
 * obs2edit, then shows ExpressedMilkFragment in fragmentDisplay and shows a confirmation message.
 * The database helper and context come from the shared AppDataHolder. If the amount field is
 * empty, nothing is written and an error message is shown instead.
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

import app.util.Utils;

import java.util.Objects;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ObservationSaveListener2 implements DialogInterface.OnClickListener {
    public final EditText dateHolder;
    public final EditText timeHolder;
    public final EditText actionHolder;
    public final EditText leftHolder;
    public final EditText rightHolder;
    public final EditText amountHolder;
    public final EditText sessionsHolder;
    public final EditText pumpHolder;
    public final EditText methodHolder;
    public final EditText descriptionHolder;
    public final AppDataHolder owner;
    public final Observation obs2edit;

    public ObservationSaveListener2(AppDataHolder _owner, EditText _dateHolder, EditText _timeHolder, EditText _actionHolder,
                                    EditText _leftHolder, EditText _rightHolder, EditText _amountHolder, EditText _sessionsHolder,
                                    EditText _pumpHolder, EditText _methodHolder, EditText _descriptionHolder, Observation _obs2edit){
        owner = _owner;
        dateHolder = _dateHolder;
        timeHolder = _timeHolder;
        actionHolder = _actionHolder;
        leftHolder = _leftHolder;
        rightHolder = _rightHolder;
        amountHolder = _amountHolder;
        sessionsHolder = _sessionsHolder;
        pumpHolder = _pumpHolder;
        methodHolder = _methodHolder;
        descriptionHolder = _descriptionHolder;
        obs2edit = _obs2edit;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All values are read at click time, so later edits to the fields before confirming are
        // included.
        String date = dateHolder.getText().toString();

        String time = timeHolder.getText().toString();
        String action = actionHolder.getText().toString();
        String leftBreast = leftHolder.getText().toString();
        String rightBreast = rightHolder.getText().toString();
        String amount = amountHolder.getText().toString();
        String sessions = sessionsHolder.getText().toString();
        String pump = pumpHolder.getText().toString();
        String method = methodHolder.getText().toString();
        String description = descriptionHolder.getText().toString();
        // Only the amount is checked; other fields may be empty and are stored as empty strings.
        if (!TextUtils.isEmpty(amount)) {

            int updateID = obs2edit.id;
            // Every column except id_obs is rewritten. czas, data_archiwum and dodatkowe_info are
            // cleared and czy_archiwum is set to "NIE", so any earlier values in those columns are
            // replaced.
            ContentValues values = Utils.makeContentValues("data_obs",date,"godzina_obs", time);
            values.put("czynnosc_obs", action);
            values.put("lewa_piers", leftBreast);
            values.put("prawa_piers", rightBreast);
            values.put("czas", "");
            values.put("ilosc", amount);
            values.put("liczba_sesji", sessions);
            values.put("laktator", pump);
            values.put("typ_sciagania", method);
            values.put("czy_archiwum", "NIE");
            values.put("data_archiwum", "");
            values.put("opis", description);
            values.put("dodatkowe_info", "");
            // Matches by the id of the observation being edited; if that row is gone, no row
            // changes.
            owner.helper.getWritableDatabase().update("observations", (values), " id_obs	= ?", new String[]{String.valueOf(updateID)});
            // The manager is read from a static field on AddActivityNew. If it is null,
            // requireNonNull throws after the update has already been written.
            FragmentManager fm = AddActivityNew.fragmentManager;
            Objects.requireNonNull(fm);
            FragmentTransaction ft = fm.beginTransaction();
            ExpressedMilkFragment fr = new ExpressedMilkFragment();
            ft.replace(R.id.fragmentDisplay, fr);
            // Adding to the back stack lets Back return to the screen that was showing before the
            // list.
            ft.addToBackStack(null);
            ft.commit();
            Context ctx = owner.context;
            Utils.showToast(ctx, R.string.zaktualizuj_opis, ctx, Toast.LENGTH_LONG);
        } else {
            // The error message is shown, and the dialog's own handling of the click decides
            // whether it closes.
            Context ctx = owner.context;
            Utils.showToast(ctx, R.string.cos_nie_tak, ctx, Toast.LENGTH_LONG);
        }
    }
}
