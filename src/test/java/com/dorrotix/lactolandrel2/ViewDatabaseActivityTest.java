/*
 * Checks the screen listing every stored entry, opened from the main menu, against three rows on
 * consecutive March dates. The list is newest first, each row has a delete button, and a
 * confirmation dialog decides whether the row is removed. A deletion restarts the activity through
 * a new intent, which the checks open again to see the reloaded list.
 */
package com.dorrotix.lactolandrel2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.observation.MilkListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewDatabaseActivityTest {

    /**
     * Kept so the checks can count the stored rows directly after a delete.
     */
    private DatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        DatabaseHelperTest.insert(helper, "01/03/2024", "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
        DatabaseHelperTest.insert(helper, "02/03/2024", "Zamrożone mleko", "80", "", "", "TAK", "");
        // The newest row is a "Leki" entry with no amount, so it sits at position 0 of the list.
        DatabaseHelperTest.insert(helper, "03/03/2024", "Leki", "", "", "", "NIE", "");
    }

    private ViewDatabaseActivity open() {
        Intent intent = MainActivityTest.openFromMenu("All entries");
        assertEquals(ViewDatabaseActivity.class.getName(), intent.getComponent().getClassName());
        ViewDatabaseActivity activity = Robolectric.buildActivity(ViewDatabaseActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView list(ViewDatabaseActivity activity) {
        RecyclerView list = activity.findViewById(R.id.database_all_list);
        list.measure(0, 0);
        // Forcing measure and layout makes the RecyclerView create its child rows; without this
        // getChildAt(0) would return null.
        list.layout(0, 0, 720, 2000);
        return list;
    }

    /** Taps the bin of the newest row and answers the confirmation with the given button. */
    private static void deleteNewest(ViewDatabaseActivity activity, int button) {
        // Child 0 is the newest row, so this always targets the "Leki" entry from setUp.
        list(activity).getChildAt(0).findViewById(R.id.tab_delete_observation).performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsEveryEntryNewestFirst() {
        ViewDatabaseActivity activity = open();
        // Positions run newest first: 0 is the 03/03 entry and 2 is the 01/03 pumping entry.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("Leki", activity.observations.get(0).activity);
        assertEquals("Odciągnięte mleko", activity.observations.get(2).activity);
    }

    @Test
    public void aHolderThatShowedAMedicineShowsThePumpedEntryWhole() {
        ViewDatabaseActivity activity = open();
        MilkListAdapter.MilkViewHolder holder = activity.adapter.createViewHolder(new FrameLayout(activity), 0);
        // One holder is bound first to the medicine row and then to the pumping row. Fields hidden
        // for the medicine must be made VISIBLE again, or a recycled row would lose them.
        activity.adapter.bindViewHolder(holder, 0);
        activity.adapter.bindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tab_view_milk_laktator).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tab_view_milk_txt_sesje).getVisibility());
    }

    @Test
    public void deletingAfterConfirmingRemovesTheEntry() {
        ViewDatabaseActivity activity = open();
        deleteNewest(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, helper.getObservations("", "", "").size());
        // After a confirmed delete the activity starts itself again. Building that intent gives a
        // list of two with the 02/03 frozen entry now newest.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        ViewDatabaseActivity reloaded = Robolectric.buildActivity(ViewDatabaseActivity.class, restart).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, reloaded.adapter.getItemCount());
        assertEquals("Zamrożone mleko", reloaded.observations.get(0).activity);
    }

    @Test
    public void cancellingKeepsTheEntry() {
        ViewDatabaseActivity activity = open();
        deleteNewest(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, helper.getObservations("", "", "").size());
        // Cancelling leaves all three rows stored and shows the anuluj_opis toast.
        assertEquals(activity.getString(R.string.anuluj_opis), ShadowToast.getTextOfLatestToast());
    }
}
