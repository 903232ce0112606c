/*
 * Checks the Export and Import screens reached from the main menu. Export writes every stored row
 * to one CSV file in a folder under the app's external files and only then offers it by mail
 * through a chooser; import reads such a file back into the table. setUp makes AsyncTask work run
 * inline, and the mail test swaps that for a list it runs by hand, to see the order of steps.
 * exported finds the CSV by requiring exactly one folder holding exactly one file.
 */
package com.dorrotix.lactolandrel2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;

import app.observation.DatabaseHelper;
import app.observation.DatabaseHelperTest;
import app.observation.EmailExportAdListener;
import app.observation.Observation;

import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {

    private DatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The export task runs at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Confirms that the Export button's intent names ExportActivity, then starts the activity with
     * that intent, so it gets the same extras as from the menu.
     */
    private static ExportActivity openExport() {
        Intent intent = MainActivityTest.openFromMenu("Export");
        assertEquals(ExportActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExportActivity.class, intent).setup().get();
    }

    private static ImportActivity openImport() {
        Intent intent = MainActivityTest.openFromMenu("Import");
        assertEquals(ImportActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ImportActivity.class, intent).setup().get();
    }

    /** The one file in the folder under the app's external files that the code names. */
    private static File only(File folder) {
        // Fails the test if the folder holds zero or several entries, instead of picking one of
        // them.
        File[] found = folder.listFiles();
        assertEquals(1, found.length);
        return found[0];
    }

    /** The export folder and its CSV: the only folder the export creates. */
    private static File exported(ExportActivity export) {
        // Two levels: external files dir, then its single export folder, then its single CSV. A
        // second folder, such as the one import creates, would make this fail, so it is called
        // before import runs.
        return only(only(export.getExternalFilesDir(null)));
    }

    @Test
    public void exportWritesEveryRowAndMailsTheFile() throws Exception {
        // Three rows of different kinds, so the file gets a header plus three lines; the second
        // insert gets id 2, which the check of lines.get(2) relies on.
        DatabaseHelperTest.insert(helper, "01/03/2024", "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
        DatabaseHelperTest.insert(helper, "02/03/2024", "Zamrożone mleko", "80", "", "B", "TAK", "");
        DatabaseHelperTest.insert(helper, "03/03/2024", "Karmienie", "60", "", "", "NIE", "formula");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("mailDoEksportu", "mama@example.com").commit();

        ExportActivity export = openExport();
        EditText address = export.findViewById(R.id.txt_adres_email);
        assertEquals("mama@example.com", address.getText().toString());
        // The stored address pre-fills the field; typing another one shows the mail takes the
        // field's text, not the preference.
        address.setText("tata@example.com");
        // The export runs in the background here, and no mail is offered before it has finished.
        List<Runnable> background = new ArrayList<>();
        // With background::add as executor the task is held unrun, so the click can be checked to
        // start nothing yet.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        export.findViewById(R.id.btn_export).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(export).getNextStartedActivity());
        // Running the held task and then idling delivers its result on the main thread, where the
        // toast and the chooser follow.
        background.get(0).run();
        ShadowLooper.idleMainLooper();

        File file = exported(export);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(4, lines.size());
        // Fifteen quoted column names; every row line has the same fifteen quoted fields, with
        // empty ones written as a pair of quotes.
        assertEquals("\"id_obs\",\"data_obs\",\"godzina_obs\",\"czynnosc_obs\",\"lewa_piers\",\"prawa_piers\","
                + "\"czas\",\"ilosc\",\"liczba_sesji\",\"laktator\",\"typ_sciagania\",\"czy_archiwum\","
                + "\"data_archiwum\",\"opis\",\"dodatkowe_info\"", lines.get(0));
        // The second row shows where the inserted values land: the amount in ilosc, B in
        // typ_sciagania and TAK in czy_archiwum, with 10:00 in godzina_obs although the insert
        // call passes no time.
        assertEquals("\"2\",\"02/03/2024\",\"10:00\",\"Zamrożone mleko\",\"\",\"\",\"\",\"80\",\"\",\"\",\"B\","
                + "\"TAK\",\"\",\"\",\"\"", lines.get(2));
        assertEquals(export.getString(R.string.eksport_udany), ShadowToast.getTextOfLatestToast());

        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent chooser = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"tata@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(export.getString(R.string.email_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment is a content URI from the app's provider authority, not a file path, and
        // its last segment is the CSV's name.
        assertEquals("content", uri.getScheme());
        assertEquals("com.dorrotix.lactolandrel2.provider", uri.getAuthority());
        assertEquals(file.getName(), uri.getLastPathSegment());
    }

    @Test
    public void introDialogShowsOnFirstVisitOnly() {
        ExportActivity first = openExport();
        assertEquals(first.getString(R.string.dialog_export_ad), MainActivityTest.dialogMessage());
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // A second visit builds a new activity; had it shown the intro again, the latest dialog
        // would be a new instance.
        openExport();
        ShadowLooper.idleMainLooper();
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedAdLoadOnlyToasts() {
        ExportActivity export = openExport();
        // Code 2 is the SDK's network error.
        new EmailExportAdListener(export, "mama@example.com").onRewardedAdFailedToLoad(new LoadAdError(2, "offline", "net", null, null));
        // The failure path shows only this toast and starts no mail chooser.
        assertEquals("No Internet connection or problems with ad loading", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(export).getNextStartedActivity());
    }

    @Test
    public void importReadsBackWhatTheExportWrote() throws Exception {
        DatabaseHelperTest.insert(helper, "01/03/2024", "Odciągnięte mleko", "120", "2", "PP", "NIE", "");
        DatabaseHelperTest.insert(helper, "02/03/2024", "Leki", "", "", "", "NIE", "");
        // The export's own task writes the file (the e-mail part is the other test's).
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class).setup().get();
        // ExportTask runs inline through the executor set in setUp; the idle then delivers its
        // post-execute step.
        export.new ExportTask().execute();
        ShadowLooper.idleMainLooper();
        File csv = exported(export);
        File exportFolder = csv.getParentFile();
        // Empties the table, so every row found afterwards came from the import.
        for (Observation row : helper.getObservations("", "", "")) {
            helper.deleteObservation(row.id);
        }

        // The first try finds no file; it makes the folder the import reads, where the user puts
        // a file under the export's name.
        ImportActivity activity = openImport();
        activity.findViewById(R.id.btn_import).performClick();
        File importFolder = null;
        // The import's folder is whichever entry is not the export folder; the loop keeps the last
        // such entry.
        for (File folder : activity.getExternalFilesDir(null).listFiles()) {
            if (!folder.equals(exportFolder)) {
                importFolder = folder;
            }
        }
        Files.copy(csv.toPath(), new File(importFolder, csv.getName()).toPath());
        // The second click finds the copied file and imports both rows.
        activity.findViewById(R.id.btn_import).performClick();

        // The third argument carries an ordering clause, so row 0 is the one with the lower id.
        List<Observation> rows = helper.getObservations("", "", " order by id_obs");
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).id);
        assertEquals("120", rows.get(0).amount);
        assertEquals("PP", rows.get(0).method);
        assertEquals("Leki", rows.get(1).activity);
        assertEquals(activity.getString(R.string.import_udany), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importWithoutAFileFailsAndInsertsNothing() {
        ImportActivity activity = openImport();
        // With no prepared file the click toasts import_nieudany, and the table stays empty.
        activity.findViewById(R.id.btn_import).performClick();
        assertEquals(activity.getString(R.string.import_nieudany), ShadowToast.getTextOfLatestToast());
        assertEquals(0, helper.getObservations("", "", "").size());
    }
}
