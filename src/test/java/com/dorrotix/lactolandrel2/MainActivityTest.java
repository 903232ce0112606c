/*
 * Supplies view-walking helpers that the other screen tests share, and checks the main menu, Help
 * and Licence screens. texts collects every TextView in a view tree; openFromMenu uses it to find
 * a main-menu Button by its visible label, click it and return the intent it started, which
 * callers then hand to Robolectric to build the target activity themselves. dialogMessage and
 * latestDialogTexts idle the main looper first, so a dialog shown by a posted action is already
 * the latest one.
 */
package com.dorrotix.lactolandrel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Depth-first walk that appends each TextView, subclasses such as Button and ToggleButton
     * included, in child order; it fills and returns the list passed in, so callers pass a fresh
     * one. A TextView is never a ViewGroup, so the two checks never both hold.
     */
    public static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), found);
            }
        }
        return found;
    }

    /** The texts of the text views under a window's root. */
    public static List<String> shownTexts(View root) {
        List<String> shown = new ArrayList<>();
        for (TextView view : texts(root, new ArrayList<>())) {
            shown.add(view.getText().toString());
        }
        return shown;
    }

    /** The texts the latest dialog shows. */
    public static List<String> latestDialogTexts() {
        ShadowLooper.idleMainLooper();
        return shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Clicks the main-menu button with the given label and returns the intent it started. */
    public static Intent openFromMenu(String label) {
        // A new MainActivity on every call, so the menu reflects the current preferences, such as
        // the language.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (TextView view : texts(main.getWindow().getDecorView(), new ArrayList<>())) {
            // contentEquals compares the label with the button's CharSequence, styled or not; the
            // first matching Button wins.
            if (view instanceof Button && label.contentEquals(view.getText())) {
                view.performClick();
                // Only the started intent is recorded; the target activity is not created here.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // Fails with the label that was searched for when no button shows it.
        throw new AssertionError("no main-menu button " + label);
    }

    static String dialogMessage() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // android.R.id.message is the message view of a plain AlertDialog; a dialog with its own
        // layout needs latestDialogTexts instead.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startsWithTheMainMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> labels = new ArrayList<>();
        for (TextView view : texts(main.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof Button) {
                labels.add(view.getText().toString());
            }
        }
        assertTrue(labels.toString(), labels.contains("Help"));
        assertTrue(labels.toString(), labels.contains("Licence"));
    }

    @Test
    public void helpOpensFromTheMenuWithTogglesAndExplanations() {
        Intent intent = openFromMenu("Help");
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();

        // The toggle shows and hides the extra panel on alternate clicks.
        ToggleButton toggle = info.findViewById(R.id.view_storage_data_obs);
        View panel = info.findViewById(R.id.stash_view_more_info);
        assertEquals(View.GONE, panel.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        toggle.performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // Each of these views opens a dialog whose message is the matching explanation string.
        info.findViewById(R.id.storage_archive_observation).performClick();
        assertEquals(info.getString(R.string.info_archStash), dialogMessage());
        info.findViewById(R.id.feed_milk_delete_observation).performClick();
        assertEquals(info.getString(R.string.info_deleteStash), dialogMessage());

        // This dialog uses its own layout, so the texts of its whole window are searched instead
        // of a message view.
        info.findViewById(R.id.view_milk_left_right).performClick();
        List<String> shown = latestDialogTexts();
        assertTrue(shown.toString(), shown.contains(info.getString(R.string.status_info_opis)));
        assertTrue(shown.toString(), shown.contains(info.getString(R.string.rozumiem)));
    }

    @Test
    public void licenceOpensFromTheMenuAndShowsItsText() {
        Intent intent = openFromMenu("Licence");
        assertEquals(LicenceActivity.class.getName(), intent.getComponent().getClassName());
        Activity licence = Robolectric.buildActivity(LicenceActivity.class, intent).setup().get();
        // The licence text must appear in one of the screen's text views.
        List<String> shown = shownTexts(licence.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(licence.getString(R.string.licencja_tekst)));
    }
}
