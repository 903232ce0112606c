/*
 * Drives AddActivityNew under Robolectric along the paths a user takes. Tests open it from the
 * main menu, tap boom menu pieces to get the three forms, fill and confirm them, switch tabs, and
 * read rows back through DatabaseHelper. The static helpers wrap each step and idle the main
 * looper, so posted fragment transactions, dialogs and toasts have run before any assertion. Boom
 * piece 0 opens the feeding form, 1 the pumped milk form and 2 the frozen form. Tab 0 lists
 * feedings, 1 pumped milk and 2 the stash.
 */
package com.dorrotix.lactolandrel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.observation.AppDataHolder;
import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.observation.ExpressedMilkFragment;
import app.observation.FeedingListFragment;
import app.observation.MilkObservationAdapter;
import app.observation.Observation;
import app.observation.ObservationsFragment;
import app.observation.StorageAdapter;
import app.observation.StorageAdapter2;
import app.settings.PreferenceStore;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddActivityNewTest {

    /**
     * Built on the same application context as the activity, so it sees the rows the forms insert.
     */
    DatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Opens the milk screen from the main menu. */
    public static AddActivityNew open() {
        // openFromMenu returns the intent the Milk button started, so this path also checks the
        // menu wiring.
        return open(MainActivityTest.openFromMenu("Milk"));
    }

    static AddActivityNew open(Intent intent) {
        // Fails at once if the menu intent targets another screen.
        assertEquals(AddActivityNew.class.getName(), intent.getComponent().getClassName());
        AddActivityNew activity = Robolectric.buildActivity(AddActivityNew.class, intent).setup().get();
        // Runs tasks posted during setup, so the first fragment is in place before callers inspect
        // it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Saves the row layout choice under uklad, "New" or "Classic" in these tests.
     */
    public static void layout(String choice) {
        // commit is synchronous, so the value is stored before the next open reads it.
        PreferenceStore.getPackagePreferences(RuntimeEnvironment.getApplication()).edit().putString("uklad", choice).commit();
    }

    /**
     * Returns whatever fragment currently fills fragmentDisplay.
     */
    public static Fragment shown(Activity activity) {
        // Idles first so a pending tab switch has already replaced the fragment.
        ShadowLooper.idleMainLooper();
        return ((AddActivityNew) activity).getSupportFragmentManager().findFragmentById(R.id.fragmentDisplay);
    }

    /** The list of the shown fragment, laid out so its rows exist. */
    public static RecyclerView list(Activity activity) {
        // The measure and layout calls are needed because RecyclerView creates and binds its rows
        // only when laid out.
        RecyclerView list = shown(activity).getView().findViewById(R.id.product_list);
        // Exact width 720 and an unspecified height, then a 3000 px tall layout, leave room for
        // every row in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 720, 3000);
        return list;
    }

    /** Taps boom piece i and returns the form it opened. */
    static AlertDialog form(AddActivityNew activity, int piece) {
        ((BoomMenuButton) activity.findViewById(R.id.bmb_milk)).boomPiece(piece);
        ShadowLooper.idleMainLooper();
        // The cast holds only while the forms are built as the appcompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Replaces the text of one field inside the open form.
     */
    static void type(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles after the click so the save, the toast and any fragment swap happen before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void feedingFormSavesARowAndShowsItInTheFeedingList() {
        AddActivityNew activity = open();
        AlertDialog dialog = form(activity, 0);
        // The date button starts on today's date, and that value is what gets stored as the row
        // date.
        assertEquals(PreferenceUtils.getCurrentDate(), ((TextView) dialog.findViewById(R.id.feeding_btnShowDatePicker)).getText().toString());
        type(dialog, R.id.enter_feeding_ilosc, "90");
        // This button makes extraInfo "formula" below, and feeding_czy_mrozonka makes method "from
        // frozen stash".
        dialog.findViewById(R.id.feeding_mamyButton).performClick();
        dialog.findViewById(R.id.feeding_czy_mrozonka).performClick();
        type(dialog, R.id.txt_enter_feeding_notatka, "night");
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        ArrayList<Observation> rows = helper.getObservationsByAction("", "", "Karmienie");
        assertEquals(1, rows.size());
        Observation row = rows.get(0);
        assertEquals("90", row.amount);
        assertEquals("formula", row.extraInfo);
        assertEquals("from frozen stash", row.method);
        assertEquals("night", row.note);
        // A new feeding row is stored with archived "NIE".
        assertEquals("NIE", row.archived);
        assertEquals(PreferenceUtils.getCurrentDate(), row.date);
        // After saving, the feeding list is shown and already holds the new row.
        assertTrue(shown(activity) instanceof FeedingListFragment);
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void feedingDateButtonOpensTheDatePicker() {
        AlertDialog dialog = form(open(), 0);
        // The date and the time buttons each open a platform picker dialog on top of the form.
        dialog.findViewById(R.id.feeding_btnShowDatePicker).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        dialog.findViewById(R.id.feeding_btnShowTimePicker).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
    }

    @Test
    public void pumpedMilkFormSavesWithTheSavedPumpAndRestartsOnItsList() {
        // The saved pump preselects spinner position 2 and is stored as its code "1-MAN".
        PreferenceStore.getPackagePreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("laktator", "Single manual breast pump").commit();
        AddActivityNew activity = open();
        AlertDialog dialog = form(activity, 1);
        assertEquals(2, ((Spinner) dialog.findViewById(R.id.breast_pump_type)).getSelectedItemPosition());
        type(dialog, R.id.enter_milk_ilosc, "120");
        type(dialog, R.id.enter_milk_numberOfSessions, "2");
        // Only the left button is pressed, so rightBreast stays "".
        dialog.findViewById(R.id.milk_leftButton).performClick();
        ((Spinner) dialog.findViewById(R.id.pumping_type)).setSelection(1);
        // Spinner position 1 is stored as method "PP". Idling delivers the spinner's selection
        // callback before saving.
        ShadowLooper.idleMainLooper();
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        ArrayList<Observation> rows = helper.getExpressedObservations("", "");
        assertEquals(1, rows.size());
        Observation row = rows.get(0);
        assertEquals("Odciągnięte mleko", row.activity);
        assertEquals("120", row.amount);
        assertEquals("2", row.sessions);
        assertEquals("Left breast", row.leftBreast);
        assertEquals("", row.rightBreast);
        assertEquals("1-MAN", row.breastPumpType);
        assertEquals("PP", row.method);
        // Saving this form finishes the activity and starts a new instance. That restart is
        // followed through getNextStartedActivity and must land on the pumped list with the row.
        assertTrue(activity.isFinishing());
        AddActivityNew restarted = open(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown(restarted) instanceof ExpressedMilkFragment);
        assertEquals(1, list(restarted).getAdapter().getItemCount());
    }

    @Test
    public void frozenFormSavesAPortionAndShowsTheStash() {
        AddActivityNew activity = open();
        AlertDialog dialog = form(activity, 2);
        type(dialog, R.id.enter_storage_ilosc, "150");
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        ArrayList<Observation> rows = helper.getFrozenObservations("", "", "");
        assertEquals(1, rows.size());
        assertEquals("Zamrożone mleko", rows.get(0).activity);
        assertEquals("150", rows.get(0).amount);
        // The frozen form, unlike the pumped one, stays in the same activity and shows the stash
        // list with the new portion.
        assertTrue(shown(activity) instanceof ObservationsFragment);
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyAmountShowsTheToastAndStoresNothing() {
        AddActivityNew activity = open();
        // Confirms each of the three forms in turn with no amount entered. Each one must toast
        // cos_nie_tak.
        for (int piece = 0; piece < 3; piece++) {
            press(form(activity, piece), DialogInterface.BUTTON_POSITIVE);
            assertEquals(activity.getString(R.string.cos_nie_tak), ShadowToast.getTextOfLatestToast());
        }
        // None of the three attempts stored a row.
        assertEquals(0, helper.getObservations("", "", "").size());
    }

    @Test
    public void cancellingAFormShowsItsToast() {
        AddActivityNew activity = open();
        // Cancelling the frozen form toasts anuluj_opis and saves nothing.
        press(form(activity, 2), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.anuluj_opis), ShadowToast.getTextOfLatestToast());
        assertEquals(0, helper.getObservations("", "", "").size());
    }

    @Test
    public void tabsShowTheMatchingListAndTheExpiryButtonOnlyOnTheStash() {
        AddActivityNew activity = open();
        NavigationTabBar bar = activity.findViewById(R.id.tableNavigation);
        View expiry = activity.findViewById(R.id.btn_waznosc);
        // The screen opens on tab 1, the pumped list, with btn_waznosc hidden. Only tab 2 shows
        // it, and leaving tab 2 hides it again.
        assertTrue(shown(activity) instanceof ExpressedMilkFragment);
        assertEquals(View.GONE, expiry.getVisibility());
        bar.setModelIndex(0, true);
        assertTrue(shown(activity) instanceof FeedingListFragment);
        bar.setModelIndex(2, true);
        assertTrue(shown(activity) instanceof ObservationsFragment);
        assertEquals(View.VISIBLE, expiry.getVisibility());
        bar.setModelIndex(1, true);
        assertTrue(shown(activity) instanceof ExpressedMilkFragment);
        assertEquals(View.GONE, expiry.getVisibility());
        // The info menu item starts InfoActivity.
        shadowOf(activity).clickMenuItem(R.id.action_info);
        assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTabInAnOlderScreenBackInFrontChangesThatScreen() {
        // Two instances are created. The first is stopped, a second is created and stopped, then
        // the first returns to the front. A tab switch on the first must still swap its own
        // fragment, not the one in the instance created last.
        ActivityController<AddActivityNew> older = Robolectric.buildActivity(AddActivityNew.class).setup();
        older.pause().stop();
        Robolectric.buildActivity(AddActivityNew.class).setup().pause().stop();
        older.restart().start().resume();
        ((NavigationTabBar) older.get().findViewById(R.id.tableNavigation)).setModelIndex(0, true);
        assertTrue(shown(older.get()) instanceof FeedingListFragment);
    }

    @Test
    public void bothRowLayoutsListTheRows() {
        // One row per tab: a pumped row, a formula feeding and an archived frozen portion whose
        // method B shows in view_storage_dawca.
        DatabaseHelperTest.insert(helper, "01/03/2024", "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
        DatabaseHelperTest.insert(helper, "02/03/2024", "Karmienie", "60", "", "", "NIE", "formula");
        DatabaseHelperTest.insert(helper, "03/03/2024", "Zamrożone mleko", "80", "", "B", "TAK", "");
        // Row c holds the adapters expected for choices[c]: index 0 for both the pumped and the
        // feeding lists, index 1 for the stash.
        Class<?>[][] adapters = {{MilkObservationAdapter.class, StorageAdapter.class}, {AppDataHolder.class, StorageAdapter2.class}};
        String[] choices = {"New", "Classic"};
        for (int c = 0; c < 2; c++) {
            // The choice is saved before the screen is opened, so that opening uses it.
            layout(choices[c]);
            AddActivityNew activity = open();
            NavigationTabBar bar = activity.findViewById(R.id.tableNavigation);
            RecyclerView pumped = list(activity);
            assertEquals(adapters[c][0], pumped.getAdapter().getClass());
            assertEquals(1, pumped.getAdapter().getItemCount());
            assertEquals("01/03/2024", text(pumped, R.id.view_milk_data_obs));
            bar.setModelIndex(0, true);
            RecyclerView fed = list(activity);
            assertEquals(adapters[c][0], fed.getAdapter().getClass());
            // A formula feeding shows karmienie_modyfikowane in the view_milk_laktator slot of the
            // shared row layout.
            assertEquals(activity.getString(R.string.karmienie_modyfikowane), text(fed, R.id.view_milk_laktator));
            bar.setModelIndex(2, true);
            RecyclerView stash = list(activity);
            assertEquals(adapters[c][1], stash.getAdapter().getClass());
            assertEquals("B", text(stash, R.id.view_storage_dawca));
        }
    }

    @Test
    public void aHolderThatShowedAnEventShowsAPumpingRowWholeInBothLayouts() {
        // A Leki row with no amount, then a pumped row. The test relies on getObservations
        // returning the Leki row at position 0 and the pumped row at 1.
        DatabaseHelperTest.insert(helper, "02/03/2024", "Leki", "", "", "", "NIE", "");
        DatabaseHelperTest.insert(helper, "01/03/2024", "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
        AddActivityNew activity = open();
        ArrayList<Observation> rows = helper.getObservations("", "", "");
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[] {new MilkObservationAdapter(activity, rows), new AppDataHolder(activity, rows)}) {
            // One holder is bound to the event row and then rebound to the pumped row, as happens
            // when RecyclerView recycles it.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder(holder, 0);
            adapter.bindViewHolder(holder, 1);
            // After rebinding, view_milk_laktator must be visible again and the amount must not
            // stay red. Binding must therefore reset whatever the event row changed.
            assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.view_milk_laktator).getVisibility());
            assertNotEquals(activity.getColor(R.color.red), ((TextView) holder.itemView.findViewById(R.id.view_milk_ilosc)).getCurrentTextColor());
        }
    }

    static String text(RecyclerView list, int id) {
        // Reads the first laid-out child, so list must have been called first to lay the rows out.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void theRewardedAdUnlocksTheCountOfOldUnarchivedPortions() {
        // 400 days back holds one unarchived 80 ml portion and one archived 70 ml portion, and
        // today holds a 60 ml portion.
        String old = PreferenceUtils.getDateDaysAgo(400);
        DatabaseHelperTest.insert(helper, old, "Zamrożone mleko", "80", "", "", "NIE", "");
        DatabaseHelperTest.insert(helper, old, "Zamrożone mleko", "70", "", "B", "TAK", "");
        DatabaseHelperTest.insert(helper, PreferenceUtils.getCurrentDate(), "Zamrożone mleko", "60", "", "", "NIE", "");
        AddActivityNew activity = open();
        ((NavigationTabBar) activity.findViewById(R.id.tableNavigation)).setModelIndex(2, true);
        TextView pieces = shown(activity).getView().findViewById(R.id.ileSzt);
        // Before btn_waznosc is pressed, ileSzt shows the button's label rather than a count.
        assertEquals(activity.getString(R.string.pump_mr_waznosc_btn), pieces.getText().toString());

        // Pressing it fills in the count. Only the old unarchived portion qualifies, giving 1
        // piece and 80 ml; the archived one and today's are left out.
        activity.findViewById(R.id.btn_waznosc).performClick();
        View view = shown(activity).getView();
        assertEquals("1 " + activity.getString(R.string.sztuki), ((TextView) view.findViewById(R.id.ileSzt)).getText().toString());
        assertEquals("80 ml", ((TextView) view.findViewById(R.id.ileMl)).getText().toString());
    }
}
