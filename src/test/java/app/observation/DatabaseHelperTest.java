/*
 * Runs DatabaseHelper queries on a Robolectric database seeded with eight rows over two days and
 * checks the results against hand-counted sums. setUp builds a fresh helper and fixture before
 * each test, and tearDown closes the helper. insert is public static so other tests can seed rows
 * the same way the forms store them.
 */
package app.observation;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper helper;

    /** Inserts one row of observations the way the forms do: every column as text. */
    public static void insert(DatabaseHelper helper, String date, String activity, String amount,
            String sessions, String method, String archived, String extraInfo) {
        // The time is fixed at 10:00 and the unused columns are "", so seeded rows differ only in
        // the given values.
        ContentValues values = new ContentValues();
        values.put("data_obs", date);
        values.put("godzina_obs", "10:00");
        values.put("czynnosc_obs", activity);
        values.put("lewa_piers", "");
        values.put("prawa_piers", "");
        values.put("czas", "");
        values.put("ilosc", amount);
        values.put("liczba_sesji", sessions);
        values.put("laktator", "");
        values.put("typ_sciagania", method);
        values.put("czy_archiwum", archived);
        values.put("data_archiwum", "");
        values.put("opis", "");
        values.put("dodatkowe_info", extraInfo);
        helper.getWritableDatabase().insert("observations", null, values);
    }

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Day one holds two pumped rows (100 + 150 ml, 1 + 2 sessions), a frozen 80 ml portion, a
        // formula feed of 60 and a mleko mamy feed of 40. Day two adds a pumped 50, an archived
        // frozen 120 and an Okres row with no amount.
        insert(helper, "01/03/2024", "Odciągnięte mleko", "100", "1", "STD", "NIE", "");
        insert(helper, "01/03/2024", "Odciągnięte mleko", "150", "2", "PP", "NIE", "");
        insert(helper, "01/03/2024", "Zamrożone mleko", "80", "", "", "NIE", "");
        insert(helper, "01/03/2024", "Karmienie", "60", "", "", "NIE", "formula");
        insert(helper, "01/03/2024", "Karmienie", "40", "", "", "NIE", "mleko mamy");
        insert(helper, "02/03/2024", "Odciągnięte mleko", "50", "1", "STD", "NIE", "");
        insert(helper, "02/03/2024", "Zamrożone mleko", "120", "", "B", "TAK", "");
        insert(helper, "02/03/2024", "Okres", "", "", "", "NIE", "");
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void dailySummariesSumEachDay() {
        // Empty filter, limit 100, ordered by data_obs. Both days come back, with 01/03/2024
        // first.
        ArrayList<DailySummary> days = helper.getDailySummaries("", 100, " order by data_obs");
        assertEquals(2, days.size());
        DailySummary first = days.get(0);
        assertEquals("01/03/2024", first.date);
        assertEquals("20240301", first.dateKey);
        // milkPieces 3 is the sessions sum 1 + 2, not the count of two rows. milkAmount 250 is 100
        // + 150.
        assertEquals("3", first.milkPieces);
        assertEquals("250", first.milkAmount);
        assertEquals("1", first.frozenPieces);
        assertEquals("80", first.frozenAmount);
        assertEquals("1", first.mmPieces);
        assertEquals("60", first.mmAmount);
        assertEquals("1", first.mamaPieces);
        assertEquals("40", first.mamaAmount);
        // 150 = 250 pumped - 60 formula - 40 mleko mamy. The frozen 80 is not subtracted.
        assertEquals("150", first.balance);
        assertEquals(100f, Float.parseFloat(days.get(1).flag), 0f);
    }

    @Test
    public void frozenSummaryCountsOnlyUnarchivedPortions() {
        ArrayList<DailyRecord> stock =
                helper.getFrozenSummaries(" where czynnosc_obs = 'Zamrożone mleko'");
        assertEquals("1", stock.get(0).count);
        assertEquals("80", stock.get(0).volume);
    }

    @Test
    public void observationsByActionKeepOnlyThatAction() {
        // Only the two Karmienie rows match. Ordered by ilosc, the 40 ml mleko mamy feed comes
        // before the 60 ml formula one.
        ArrayList<Observation> feedings = helper.getObservationsByAction("", " order by ilosc", "Karmienie");
        assertEquals(2, feedings.size());
        assertEquals("Karmienie", feedings.get(0).activity);
        assertEquals("mleko mamy", feedings.get(0).extraInfo);
        assertEquals("60", feedings.get(1).amount);
        assertEquals("formula", feedings.get(1).extraInfo);
    }

    /**
     * Day one's pumped rows give the largest sums, 250 ml and 2 rows, since day two has only 50 ml
     * in 1 row.
     */
    @Test
    public void normalizerIsTheLargestDayVolumeOverTheLargestDayCount() {
        // Largest day: 250.1 ml over 2.1 rows, about 119.1.
        assertEquals((float) ((250 + 0.1) / (2 + 0.1)), helper.getNormalizer("", "Odciągnięte mleko"), 0f);
    }

    @Test
    public void deleteRemovesOnlyThatRow() {
        // The fixture holds exactly one Okres row, so get(0) is that row.
        int id = helper.getObservationsByAction("", "", "Okres").get(0).id;
        helper.deleteObservation(id);
        assertEquals(0, helper.getObservationsByAction("", "", "Okres").size());
        // Seven of the eight fixture rows remain, which shows nothing else was deleted.
        assertEquals(7, helper.getObservations("", "", "").size());
    }
}
