/*
 * Drives the screen behind the Health menu button and checks that each of its three note forms
 * stores a dated row, switches to the matching list and refuses an emptied date, in both row
 * layouts. KINDS, LISTS and DATES are parallel arrays indexed by a form's position in the boom
 * menu and the tab bar, so one index pairs a stored activity text with its list fragment and its
 * date field. open, shown, list and latest are the shared steps: each idles the main looper first,
 * so posted fragment commits and dialog shows have already run when it queries them.
 */
package com.dorrotix.lactolandrel2;

import static com.dorrotix.lactolandrel2.AddActivityNewTest.press;
import static com.dorrotix.lactolandrel2.AddActivityNewTest.text;
import static com.dorrotix.lactolandrel2.AddActivityNewTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.observation.AppDataHolder;
import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.observation.MedicineFragment;
import app.observation.MilkObservationAdapter;
import app.observation.Observation;
import app.observation.PeriodFragment;
import app.observation.SicknessFragment;
import app.settings.PreferenceUtils;

import com.nightonke.boommenu.BoomMenuButton;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The health screen: period, medicine and illness notes. */
@RunWith(RobolectricTestRunner.class)
public class AddSlowActivityTest {

    /**
     * The activity text each form stores; KINDS[i] belongs with LISTS[i] and DATES[i].
     */
    static final String[] KINDS = {"Okres", "Leki", "Choroba"};
    static final Class<?>[] LISTS = {PeriodFragment.class, MedicineFragment.class, SicknessFragment.class};
    /**
     * The first form keeps its date in txt_archive_data, while the other two forms share
     * enter_pharmacy_data.
     */
    static final int[] DATES = {R.id.txt_archive_data, R.id.enter_pharmacy_data, R.id.enter_pharmacy_data};
    DatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Checks that the Health button targets AddSlowActivity, then starts it with that same intent;
     * the idle lets the first fragment attach before callers look for it.
     */
    static AddSlowActivity open() {
        Intent intent = MainActivityTest.openFromMenu("Health");
        assertEquals(AddSlowActivity.class.getName(), intent.getComponent().getClassName());
        AddSlowActivity activity = Robolectric.buildActivity(AddSlowActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Fragment shown(AddSlowActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentDisplay);
    }

    static RecyclerView list(AddSlowActivity activity) {
        RecyclerView list = shown(activity).getView().findViewById(R.id.product_list);
        // An exact width of 720 with an unspecified height, then a 720 by 3000 layout, make the
        // RecyclerView bind and add its row views; without a layout pass getChildAt(0) would be
        // null. Each call repeats this, so rows changed by a dialog are rebound before they are
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 720, 3000);
        return list;
    }

    static AlertDialog latest() {
        // Idling first lets the dialog shown by the last click become the latest dialog.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachFormStoresADatedNoteAndShowsItsList() {
        AddSlowActivity activity = open();
        // The screen opens on the first form's list, with btn_waznosc hidden.
        assertTrue(shown(activity) instanceof PeriodFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_waznosc).getVisibility());
        // The info menu item opens a dialog whose positive button carries the rozumiem string.
        shadowOf(activity).clickMenuItem(R.id.action_info);
        assertEquals(activity.getString(R.string.rozumiem), latest().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        BoomMenuButton boom = activity.findViewById(R.id.bmb_milk);
        for (int piece = 0; piece < 3; piece++) {
            // boomPiece(piece) opens the add dialog of form piece, so piece 0 stores KINDS[0] and
            // must then show LISTS[0] with one row.
            boom.boomPiece(piece);
            AlertDialog dialog = latest();
            type(dialog, R.id.txt_enter_pharmacy_notatka, "note " + piece);
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            ArrayList<Observation> rows = helper.getObservationsByAction("", "", KINDS[piece]);
            assertEquals(KINDS[piece], 1, rows.size());
            // The date field starts at the current date, so the saved row carries it although the
            // test never touches the date.
            assertEquals(PreferenceUtils.getCurrentDate(), rows.get(0).date);
            assertEquals("note " + piece, rows.get(0).note);
            assertEquals(LISTS[piece], shown(activity).getClass());
            assertEquals(1, list(activity).getAdapter().getItemCount());

            // Second round on the same form: with its date field emptied, saving must toast
            // cos_nie_tak and leave the count at one.
            boom.boomPiece(piece);
            dialog = latest();
            type(dialog, DATES[piece], "");
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(activity.getString(R.string.cos_nie_tak), ShadowToast.getTextOfLatestToast());
            assertEquals(1, helper.getObservationsByAction("", "", KINDS[piece]).size());
        }
    }

    @Test
    public void clearingTheDateOfANoteIsRefusedInBothRowLayouts() {
        // Inserted once, before the loop; the refused edit leaves the row unchanged, so the second
        // layout edits that same row.
        DatabaseHelperTest.insert(helper, "01/03/2024", "Okres", "", "", "", "NIE", "");
        for (String layout : MilkEntryEditTest.LAYOUTS) {
            AddActivityNewTest.layout(layout);
            AddSlowActivity activity = open();
            list(activity).getChildAt(0).findViewById(R.id.milk_edit_observation).performClick();
            AlertDialog dialog = latest();
            type(dialog, R.id.txt_archive_data, "");
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(layout, activity.getString(R.string.cos_nie_tak), ShadowToast.getTextOfLatestToast());
            assertEquals(layout, "01/03/2024", helper.getObservationsByAction("", "", "Okres").get(0).date);
        }
    }

    @Test
    public void notesAreEditedAndDeletedInBothRowLayouts() {
        // Index 0 goes with LAYOUTS[0], the New layout, and index 1 with Classic; the layout
        // decides which adapter class every list uses.
        Class<?>[] adapters = {MilkObservationAdapter.class, AppDataHolder.class};
        for (int layout = 0; layout < 2; layout++) {
            AddActivityNewTest.layout(MilkEntryEditTest.LAYOUTS[layout]);
            for (int tab = 0; tab < 3; tab++) {
                // Each pass deletes its row at the end, so each kind's query finds only the row
                // inserted here.
                DatabaseHelperTest.insert(helper, "01/03/2024", KINDS[tab], "", "", "", "NIE", "");
                AddSlowActivity activity = open();
                ((NavigationTabBar) activity.findViewById(R.id.tableNavigation)).setModelIndex(tab, true);
                assertEquals(LISTS[tab], shown(activity).getClass());
                assertEquals(adapters[layout], list(activity).getAdapter().getClass());

                list(activity).getChildAt(0).findViewById(R.id.milk_edit_observation).performClick();
                AlertDialog dialog = latest();
                MilkEntryEditTest.pickDate(dialog, R.id.archive_btnShowDatePicker);
                type(dialog, R.id.txt_enter_pharmacy_notatka, "edited");
                press(dialog, DialogInterface.BUTTON_POSITIVE);
                Observation row = helper.getObservationsByAction("", "", KINDS[tab]).get(0);
                // pickDate sets month index 1 in a zero-based picker, which appears as month 02 in
                // the stored day/month/year string.
                assertEquals("05/02/2024", row.date);
                assertEquals("edited", row.note);
                assertEquals(activity.getString(R.string.zaktualizuj_opis), ShadowToast.getTextOfLatestToast());
                assertEquals("edited", text(list(activity), R.id.view_milk_notatka));

                // Deleting needs a confirmation; afterwards the screen stays on the same tab's
                // list instead of returning to the first one.
                list(activity).getChildAt(0).findViewById(R.id.milk_delete_observation).performClick();
                press(latest(), DialogInterface.BUTTON_POSITIVE);
                assertEquals(0, helper.getObservationsByAction("", "", KINDS[tab]).size());
                assertEquals(LISTS[tab], shown(activity).getClass());
            }
        }
    }
}
