/*
 * Checks the Settings screens and what their values change elsewhere: the row limit shortens the
 * all-entries list, the backup date shows on the Backup screen, the language choice switches the
 * menu labels, and reminder hours schedule or cancel a repeating alarm. Each test reaches settings
 * through a main-menu or Backup button, opens a sub-screen by clicking a root entry with open, and
 * edits a preference through the dialog that tap returns, confirming it with ok. Values are read
 * back from the default shared preferences the screens write, and every helper idles the main
 * looper so fragment changes and dialogs have landed before they are queried.
 */
package com.dorrotix.lactolandrel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.observation.DatePreferenceDialog;
import app.observation.ExportPreferenceFragment;
import app.observation.GeneralPreferenceFragment;
import app.settings.PreferenceUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default preferences of the AndroidX preference library, the store that the preference
     * screens save to.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static SettingsActivity start(Intent intent) {
        // Asserting the target first makes a wrong menu button fail here rather than inside setup.
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static PreferenceFragmentCompat shown(SettingsActivity settings) {
        ShadowLooper.idleMainLooper();
        // The settings fragments sit in android.R.id.content, so the current one is looked up
        // there once pending commits have run.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the root-screen entry with that title and returns the screen it opens. */
    private static PreferenceFragmentCompat open(SettingsActivity settings, int title) {
        PreferenceScreen root = shown(settings).getPreferenceScreen();
        for (int i = 0; i < root.getPreferenceCount(); i++) {
            // Matches by title text rather than key; the click replaces the fragment, which shown
            // then returns.
            if (settings.getString(title).contentEquals(root.getPreference(i).getTitle())) {
                root.getPreference(i).performClick();
                return shown(settings);
            }
        }
        throw new AssertionError("no entry " + settings.getString(title));
    }

    /** Taps the preference and returns the dialog it opens. */
    private static AlertDialog tap(PreferenceFragmentCompat screen, String key) {
        screen.findPreference(key).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the value into the text preference's dialog (checking its phone keypad) and saves it. */
    private static void type(PreferenceFragmentCompat screen, String key, String value) {
        AlertDialog dialog = tap(screen, key);
        EditText edit = dialog.findViewById(android.R.id.edit);
        assertEquals(InputType.TYPE_CLASS_PHONE, edit.getInputType());
        edit.setText(value);
        ok(dialog);
    }

    /**
     * Every text of a new MainActivity with a bar after each one, so a search for a label wrapped
     * in bars matches a whole label that is not the first.
     */
    private static String menuLabels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder labels = new StringBuilder();
        for (TextView view : MainActivityTest.texts(main.getWindow().getDecorView(), new ArrayList<>())) {
            labels.append(view.getText()).append('|');
        }
        return labels.toString();
    }

    @Test
    public void rowLimitAndStorageMonthsAreStoredAndTheLimitShortensTheAllEntriesList() {
        DatabaseHelper helper = new DatabaseHelper(app);
        for (int day = 1; day <= 3; day++) {
            // Builds the two-digit days 01 to 03; three rows let a limit of 2 leave one out.
            DatabaseHelperTest.insert(helper, "0" + day + "/03/2024", "Leki", "", "", "", "NIE", "");
        }
        SettingsActivity settings = start(MainActivityTest.openFromMenu("Settings"));
        PreferenceFragmentCompat general = open(settings, R.string.pref_ogolne);
        assertTrue(general instanceof GeneralPreferenceFragment);
        // The summary shows the default limit of 15 before any edit and follows the saved value
        // afterwards.
        assertEquals("15", general.findPreference("ile_obs").getSummary().toString());
        type(general, "ile_obs", "2");
        assertEquals("2", prefs.getString("ile_obs", null));
        assertEquals("2", general.findPreference("ile_obs").getSummary().toString());

        // Back returns to the root screen, where open can find the next entry.
        settings.onBackPressed();
        type(open(settings, R.string.pref_przechowywanie), "czas_mrozonek", "6");
        assertEquals("6", prefs.getString("czas_mrozonek", null));

        Intent intent = MainActivityTest.openFromMenu("All entries");
        ViewDatabaseActivity list = Robolectric.buildActivity(ViewDatabaseActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Three rows exist but the list holds two, and the first one has the latest day, so the
        // newest rows are kept.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("03/03/2024", list.observations.get(0).date);
    }

    @Test
    public void backupOpensSettingsWhereThePickedBackupDateIsStoredAndShown() {
        Intent intent = MainActivityTest.openFromMenu("Backup");
        assertEquals(BackupActivity.class.getName(), intent.getComponent().getClassName());
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        TextView last = backup.findViewById(R.id.backup_ost);
        // While no date is stored, nothing follows the label's prefix.
        assertEquals("Last backup: ", last.getText().toString());

        // Clicks every text view showing the backup_ustawienia string; the intent it starts must
        // name SettingsActivity.
        for (TextView view : MainActivityTest.texts(backup.getWindow().getDecorView(), new ArrayList<>())) {
            if (backup.getString(R.string.backup_ustawienia).contentEquals(view.getText())) {
                view.performClick();
            }
        }
        SettingsActivity settings = start(shadowOf(backup).getNextStartedActivity());
        PreferenceFragmentCompat export = open(settings, R.string.pref_eksport);
        assertTrue(export instanceof ExportPreferenceFragment);
        // The summary shows a format placeholder while no date is stored.
        assertEquals("rrrr-mm-dd", export.findPreference("czyBylBackup_flg").getSummary().toString());

        AlertDialog dialog = tap(export, "czyBylBackup_flg");
        // The dialog's picker is reached through its fragment in the activity's fragment manager.
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatePreferenceDialog) {
                ((DatePreferenceDialog) fragment).datePicker.updateDate(2024, 2, 5);
            }
        }
        // Month 2 of the zero-based picker is stored as 3, without zero padding, as year, month
        // and day joined by hyphens; the summary shows the same string.
        ok(dialog);
        assertEquals("2024-3-5", prefs.getString("czyBylBackup_flg", null));
        assertEquals("2024-3-5", export.findPreference("czyBylBackup_flg").getSummary().toString());

        // A new Backup screen reads the stored date into its label.
        backup = Robolectric.buildActivity(BackupActivity.class).setup().get();
        assertEquals("Last backup: 2024-3-5", ((TextView) backup.findViewById(R.id.backup_ost)).getText().toString());
    }

    @Test
    public void languageChoiceSwitchesTheMainMenuTexts() {
        SettingsActivity settings = start(MainActivityTest.openFromMenu("Settings"));
        PreferenceFragmentCompat general = open(settings, R.string.pref_ogolne);
        AlertDialog dialog = tap(general, "jezyk");
        // Item 1 of the language list stores Polski.
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Polski", prefs.getString("jezyk", null));
        // A menu built afterwards carries the Polish Settings label, and clicking that label opens
        // the settings in Polish.
        assertTrue(menuLabels(), menuLabels().contains("|Ustawienia|"));
        SettingsActivity polish = start(MainActivityTest.openFromMenu("Ustawienia"));
        assertEquals("Ogólne", shown(polish).getPreferenceScreen().getPreference(0).getTitle().toString());

        // Writing the preference directly, without the settings screen, is enough for the next
        // MainActivity to use English again.
        prefs.edit().putString("jezyk", "English").commit();
        assertTrue(menuLabels(), menuLabels().contains("|Settings|"));
    }

    @Test
    public void ukrainianJapaneseAndChineseGiveTheirLanguageCodes() {
        String[][] choices = {{"Український", "uk"}, {"日本語", "ja"}, {"中文", "zh"}};
        for (String[] choice : choices) {
            prefs.edit().putString("jezyk", choice[0]).commit();
            // getLanguageCode reads the stored language name and returns its two-letter code.
            assertEquals(choice[1], PreferenceUtils.getLanguageCode(app));
        }
    }

    @Test
    public void savingTheReminderHoursSchedulesTheNotificationAndClearingThemStopsIt() {
        // Granted so that posting notifications is allowed on platform levels that ask for it at
        // runtime.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingsActivity settings = start(MainActivityTest.openFromMenu("Settings"));
        PreferenceFragmentCompat reminders = open(settings, R.string.pref_przypomnienia);
        type(reminders, "notifHours", "3");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // INTERVAL_HOUR is 3,600,000 ms, so three hours give an interval of 10,800,000 ms.
        assertEquals(3 * AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        assertEquals(AlertReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing the alarm sends its PendingIntent to AlertReceiver, and the idle lets it post
        // notification id 1 with the title and message strings.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals(app.getString(R.string.notifTitle), shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.notifMessage), shadowOf(notification).getContentText().toString());

        // Saving an empty value cancels the alarm, leaving none scheduled.
        type(reminders, "notifHours", "");
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
