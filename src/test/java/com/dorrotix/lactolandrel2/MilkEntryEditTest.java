/*
 * Exercises the milk screen's row icons: edit dialogs for each kind, delete confirmation, and
 * archiving of a frozen portion followed by its restore, each repeated for both row layouts in
 * LAYOUTS. tap switches the tab bar to a tab and clicks an icon of its first row, pickDate fills a
 * dialog's date through its picker, and only reads back the first stored row of a kind. Rows are
 * inserted with DatabaseHelperTest.insert and read back through DatabaseHelper; tests whose rows
 * survive the layout loop empty the observations table first, so both passes start from the same
 * data.
 */
package com.dorrotix.lactolandrel2;

import static com.dorrotix.lactolandrel2.AddActivityNewTest.list;
import static com.dorrotix.lactolandrel2.AddActivityNewTest.press;
import static com.dorrotix.lactolandrel2.AddActivityNewTest.text;
import static com.dorrotix.lactolandrel2.AddActivityNewTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import app.observation.AddMilkDialogClickListener;
import app.observation.AppDataHolder;
import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.observation.FeedingEditClickListener;
import app.observation.Observation;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Edit, delete, archive and restore rows of the milk screen's lists, in both row layouts. */
@RunWith(RobolectricTestRunner.class)
public class MilkEntryEditTest {

    /**
     * Layout names passed to AddActivityNewTest.layout; AddSlowActivityTest indexes this array
     * too.
     */
    static final String[] LAYOUTS = {"New", "Classic"};
    /**
     * A where clause handed whole to getFrozenSummaries, limiting its summary to frozen portions.
     */
    static final String FROZEN = " where czynnosc_obs = 'Zamrożone mleko'";
    DatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Opens the milk screen on tab {@code tab} and taps icon {@code id} of its first row. */
    static AlertDialog tap(AddActivityNew activity, int tab, int id) {
        ((NavigationTabBar) activity.findViewById(R.id.tableNavigation)).setModelIndex(tab, true);
        // list lays out the RecyclerView so child 0 exists; the id chooses which icon of that row
        // is tapped.
        list(activity).getChildAt(0).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks 05/02/2024 in the date picker that {@code button} of the dialog opens. */
    static void pickDate(AlertDialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // The date button opens a DatePickerDialog on top of the form, which is now the latest
        // dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 1 is the second month, expected as 02 in the stored
        // day/month/year string.
        picker.updateDate(2024, 1, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    Observation only(String activity) {
        // get(0) throws when no row of that kind exists; callers keep exactly one row per kind.
        return helper.getObservationsByAction("", "", activity).get(0);
    }

    @Test
    public void editingEachKindUpdatesItsRowAndItsList() {
        for (String layout : LAYOUTS) {
            // Cleared on each pass because the edits below change the rows and the second layout
            // must start from the inserted values.
            helper.getWritableDatabase().delete("observations", null, null);
            DatabaseHelperTest.insert(helper, "01/03/2024", "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
            DatabaseHelperTest.insert(helper, "01/03/2024", "Karmienie", "60", "", "", "NIE", "mothers milk");
            DatabaseHelperTest.insert(helper, "01/03/2024", "Zamrożone mleko", "80", "", "", "NIE", "");
            AddActivityNewTest.layout(layout);
            AddActivityNew activity = AddActivityNewTest.open();

            // Tab 1 holds the expressed-milk rows, tab 0 the feeding rows and tab 2 the frozen
            // stash, as the checks below show.
            AlertDialog dialog = tap(activity, 1, R.id.milk_edit_observation);
            type(dialog, R.id.enter_milk_ilosc, "130");
            pickDate(dialog, R.id.milk_btnShowDatePicker);
            // The right-breast button stores Right breast in rightBreast, while the untouched
            // method keeps STD.
            dialog.findViewById(R.id.milk_rightButton).performClick();
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            Observation pumped = only("Odciągnięte mleko");
            assertEquals(layout, "130", pumped.amount);
            assertEquals(layout, "05/02/2024", pumped.date);
            assertEquals(layout, "Right breast", pumped.rightBreast);
            assertEquals(layout, "STD", pumped.method);
            assertEquals(activity.getString(R.string.zaktualizuj_opis), ShadowToast.getTextOfLatestToast());
            // The row shows the amount with an ml suffix, stripped before comparing.
            assertEquals(layout, "130", text(list(activity), R.id.view_milk_ilosc).replace(" ml", ""));

            dialog = tap(activity, 0, R.id.milk_edit_observation);
            type(dialog, R.id.enter_feeding_ilosc, "75");
            pickDate(dialog, R.id.feeding_btnShowDatePicker);
            // Pressing this button turns the stored extra info from its inserted value into
            // formula, which the row then shows in view_milk_laktator.
            dialog.findViewById(R.id.feeding_mamyButton).performClick();
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            Observation fed = only("Karmienie");
            assertEquals(layout, "75", fed.amount);
            assertEquals(layout, "05/02/2024", fed.date);
            assertEquals(layout, "formula", fed.extraInfo);
            assertEquals(layout, "formula", text(list(activity), R.id.view_milk_laktator));

            dialog = tap(activity, 2, R.id.storage_edit_observation);
            type(dialog, R.id.enter_storage_ilosc, "85");
            pickDate(dialog, R.id.storage_btnShowDatePicker);
            type(dialog, R.id.txt_enter_storage_notatka, "top shelf");
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(layout, "85", only("Zamrożone mleko").amount);
            assertEquals(layout, "05/02/2024", only("Zamrożone mleko").date);
            assertEquals(layout, "top shelf", text(list(activity), R.id.view_storage_notatka));

            // Cancelling the frozen-portion editor only toasts anuluj_opis.
            press(tap(activity, 2, R.id.storage_edit_observation), DialogInterface.BUTTON_NEGATIVE);
            assertEquals(activity.getString(R.string.anuluj_opis), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theClassicEditDialogsOpenWithoutAnEntry() {
        AddActivityNew activity = AddActivityNewTest.open();
        // An AppDataHolder over an empty list and a bare View are enough to reach each listener's
        // onClick; the check is only that its dialog inflates with the amount field.
        AppDataHolder holder = new AppDataHolder(activity, new ArrayList<>());
        new AddMilkDialogClickListener(holder, null).onClick(new View(activity));
        assertNotNull(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.enter_milk_ilosc));
        new FeedingEditClickListener(holder, null).onClick(new View(activity));
        assertNotNull(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.enter_feeding_ilosc));
    }

    @Test
    public void deletingAfterConfirmingRemovesTheRowAndCancelKeepsIt() {
        for (String layout : LAYOUTS) {
            // Not cleared between layouts, because every row inserted here is deleted by the end
            // of a pass.
            DatabaseHelperTest.insert(helper, "01/03/2024", "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
            DatabaseHelperTest.insert(helper, "01/03/2024", "Zamrożone mleko", "80", "", "", "NIE", "");
            AddActivityNewTest.layout(layout);
            AddActivityNew activity = AddActivityNewTest.open();
            // Cancel first: the toast and the unchanged count of one show that nothing was
            // deleted.
            press(tap(activity, 1, R.id.milk_delete_observation), DialogInterface.BUTTON_NEGATIVE);
            assertEquals(activity.getString(R.string.anuluj_opis), ShadowToast.getTextOfLatestToast());
            assertEquals(layout, 1, helper.getExpressedObservations("", "").size());
            press(tap(activity, 1, R.id.milk_delete_observation), DialogInterface.BUTTON_POSITIVE);
            assertEquals(layout, 0, helper.getExpressedObservations("", "").size());
            press(tap(activity, 2, R.id.storage_delete_observation), DialogInterface.BUTTON_POSITIVE);
            assertEquals(layout, 0, helper.getFrozenObservations("", "", "").size());
        }
    }

    @Test
    public void archivingWithDonorBThenRestoringMovesThePortionOutOfAndBackIntoTheStash() {
        for (String layout : LAYOUTS) {
            helper.getWritableDatabase().delete("observations", null, null);
            DatabaseHelperTest.insert(helper, "01/03/2024", "Zamrożone mleko", "80", "", "", "NIE", "");
            AddActivityNewTest.layout(layout);
            AddActivityNew activity = AddActivityNewTest.open();

            AlertDialog dialog = tap(activity, 2, R.id.storage_archive_observation);
            ((CheckBox) dialog.findViewById(R.id.archBank)).performClick();
            pickDate(dialog, R.id.archive_btnShowDatePicker);
            type(dialog, R.id.txt_enter_pharmacy_notatka, "milk bank");
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            Observation archived = only("Zamrożone mleko");
            assertEquals(layout, "TAK", archived.archived);
            assertEquals(layout, "05/02/2024", archived.archiveDate);
            assertEquals(layout, "B", archived.method);
            assertEquals(layout, "milk bank", archived.note);
            // count is a string; an archived portion drops out of the frozen summary, so it reads
            // 0.
            assertEquals(layout, "0", helper.getFrozenSummaries(FROZEN).get(0).count);

            // Tapping the archive icon of an archived row and confirming restores it: archived
            // goes back to NIE, the method is cleared and the portion counts again.
            press(tap(activity, 2, R.id.storage_archive_observation), DialogInterface.BUTTON_POSITIVE);
            Observation restored = only("Zamrożone mleko");
            assertEquals(layout, "NIE", restored.archived);
            assertEquals(layout, "", restored.method);
            assertEquals(layout, "1", helper.getFrozenSummaries(FROZEN).get(0).count);
        }
    }
}
