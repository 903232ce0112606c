/*
 * Holds every record in one SQLite table named observations and turns query results into
 * Observation, DailySummary and DailyRecord lists. Every read method opens a readable database,
 * walks the cursor from the first row and closes it before returning. Most readers splice
 * caller-supplied SQL fragments straight into the statement, so callers must pass either empty
 * strings or complete clauses that include their own keywords. Dates are written as dd/MM/yyyy
 * text, and the daily summary query relies on that layout to build a sortable key.
 */
package app.observation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class DatabaseHelper extends SQLiteOpenHelper{



    /**
     * Database file "observations" at schema version 2; the null argument selects the default
     * cursor factory.
     */
    public DatabaseHelper(Context context) {

        super(context, "observations", null, 2);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except id_obs is TEXT, so amounts and counts are stored as strings; the SUM
        // expressions elsewhere rely on SQLite converting that text to numbers. Column order here
        // fixes the indexes 0 to 14 that the readers use after select *.
        db.execSQL("CREATE	TABLE observations(id_obs INTEGER PRIMARY KEY,data_obs TEXT,godzina_obs TEXT,czynnosc_obs TEXT,lewa_piers TEXT,prawa_piers TEXT,czas TEXT,ilosc TEXT,liczba_sesji TEXT,laktator TEXT,typ_sciagania TEXT,czy_archiwum TEXT, data_archiwum TEXT,opis TEXT,dodatkowe_info TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored row and rebuilds the table empty.
        db.execSQL("DROP TABLE IF EXISTS observations");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding this replaces the default handler, which throws, so opening a newer database
        // with this schema version does not fail; rows are left untouched.
        db.setVersion(oldVersion);
    }

    // metody CRUD

    public final String currentDate() {
        // Builds today's date in the device's default time zone as dd/MM/yyyy, for example 5 March
        // 2024 gives "05/03/2024".
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        int year = cal.get(Calendar.YEAR);
        // Calendar months run from 0, so 1 is added to get 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        String monthText;
        if(month < 10) {
            monthText = Utils.concatStringInt("0", month);
        }
        else{
            monthText = String.valueOf(month);

        }
        String dayText;
        if(day < 10) {
            dayText = Utils.concatStringInt("0", day);
        }
        else{

            dayText = String.valueOf(day);
        }


        return(dayText + "/" + monthText + "/" + year);

    }


    /**
     * The id is bound as a string argument; an id with no matching row deletes nothing.
     */
    public void deleteObservation(int id_obs){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("observations", "id_obs	= ?", new String[]{String.valueOf(id_obs)});
    }

    public ArrayList<DailyRecord> getFrozenSummaries(final String where){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<DailyRecord> info = new ArrayList<>();

        // Counts rows whose czy_archiwum is 'NIE' and sums their ilosc, within whatever the where
        // fragment selects. With no group by, the query always yields exactly one row, so the list
        // always holds one record; if no row matches, the sums are SQL NULL.
        Cursor cursor = db.rawQuery("select  " +
                "sum(case when czy_archiwum = 'NIE' then 1 else 0 end) mrozonka_szt, " +
                " sum(case when czy_archiwum = 'NIE' then ilosc else 0 end) mrozonka_ilosc " +
                " from observations " + where + " " , null);
        // For this query, the loop runs once.
        if(cursor.moveToFirst()){
            do{

                String frozenPortions = cursor.getString(0);
                String frozenVolume = cursor.getString(1);
                DailyRecord rec = new DailyRecord(frozenPortions, frozenVolume);
                info.add(rec);
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return info;
    }


    public ArrayList<DailySummary> getDailySummaries(final String where, final float period, final String orderClause){
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<DailySummary> info = new ArrayList<>();

        // Produces one row per distinct data_obs. data_int reorders "05/03/2024" into "20240305"
        // so that orderClause can sort days chronologically. The expressed count sums liczba_sesji
        // rather than counting rows. The okres column adds the Java float once per matching row,
        // so two 'Okres' rows with period 1.5 give 3.0. bilans subtracts all Karmienie amounts,
        // whatever their dodatkowe_info, from the expressed amount.
        Cursor cursor = db.rawQuery("select " +
                " data_obs, " +
                " substr(data_obs,7)||substr(data_obs,4,2)||substr(data_obs,1,2) data_int, " +
                " sum(case when czynnosc_obs = 'Odciągnięte mleko' then liczba_sesji else 0 end) odciagniete_szt, " +
                " sum(case when czynnosc_obs = 'Odciągnięte mleko' then ilosc else 0 end) odciagniete_ilosc, " +
                " sum(case when czynnosc_obs = 'Zamrożone mleko' then 1 else 0 end) zamrozone_szt, " +
                " sum(case when czynnosc_obs = 'Zamrożone mleko' then ilosc else 0 end) zamrozone_ilosc, " +
                " sum(case when czynnosc_obs = 'Okres' then " + period + " else 0 end) okres, " +
                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko modyfikowane', 'formula') then 1 else 0 end) karmienieMM_szt, " +
                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko modyfikowane', 'formula') then ilosc else 0 end) karmienieMM_ilosc, " +
                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko mamy', 'mothers milk')then 1 else 0 end) karmienieMama_szt, " +
                " sum(case when czynnosc_obs = 'Karmienie' and dodatkowe_info in ('mleko mamy', 'mothers milk') then ilosc else 0 end) karmienieMama_ilosc, " +
                " sum(case when czynnosc_obs = 'Odciągnięte mleko' then ilosc else 0 end) - sum(case when czynnosc_obs = 'Karmienie' then ilosc else 0 end) bilans " +
                " from observations " + where + " " +
                " group by data_obs" + " " +
                orderClause,
                null);
        if(cursor.moveToFirst()){
            do{

                // Indexes follow the select list above, so adding or reordering a column there
                // means changing these reads and the DailySummary constructor together.
                String data_obs = cursor.getString(0);
                String data_int = cursor.getString(1);
                String odciagniete_szt = cursor.getString(2);
                String odciagniete_ilosc = cursor.getString(3);
                String zamrozone_szt = cursor.getString(4);
                String zamrozone_ilosc = cursor.getString(5);
                String okres = cursor.getString(6);
                String karmienieMM_szt = cursor.getString(7);
                String karmienieMM_ilosc = cursor.getString(8);
                String karmienieMama_szt = cursor.getString(9);
                String karmienieMama_ilosc = cursor.getString(10);
                String bilans = cursor.getString(11);
                DailySummary rec = new DailySummary(data_obs, data_int, odciagniete_szt, odciagniete_ilosc, zamrozone_szt, zamrozone_ilosc,
                        okres, karmienieMM_szt, karmienieMM_ilosc, karmienieMama_szt, karmienieMama_ilosc, bilans );

                info.add(rec);
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return info;
    }

    public ArrayList<Observation> getObservations(final String limitClause, final String whereClause, final String orderClause){
        // Fragments are joined in where, order, limit order; each must carry its own keyword, for
        // example "where data_obs = '05/03/2024'", "order by id_obs desc", "limit 10".
        String query = "select * from observations " + whereClause + " " + orderClause + " " + limitClause;
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Observation>  info = new ArrayList<>();


        Cursor cursor = db.rawQuery( query, null);

        if(cursor.moveToFirst()){

            do{
                // id_obs is the INTEGER PRIMARY KEY, so it is never NULL, and its text parses as
                // an int.
                int id = Integer.parseInt(cursor.getString(0));
                String data_obs = cursor.getString(1);
                String godzina_obs = cursor.getString(2);
                String czynnosc_obs = cursor.getString(3);
                String lewa_piers = cursor.getString(4);
                String prawa_piers = cursor.getString(5);
                String czas = cursor.getString(6);
                String ilosc = cursor.getString(7);
                String liczba_sesji = cursor.getString(8);
                String laktator = cursor.getString(9);
                String typ_sciagania = cursor.getString(10);
                String czy_archiwum = cursor.getString(11);
                String data_archiwum = cursor.getString(12);
                String opis = cursor.getString(13);
                String dodatkowe_info = cursor.getString(14);
                Observation rec = new Observation(id, data_obs, godzina_obs, czynnosc_obs, lewa_piers,
                        prawa_piers, czas, ilosc, liczba_sesji, laktator, typ_sciagania, czy_archiwum, data_archiwum, opis, dodatkowe_info );

                info.add(rec);
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return info;


    }

    public ArrayList<Observation> getExpressedObservations(final String limitClause, final String orderClause){
        // The filter is fixed here; only ordering and limit come from the caller.
        String query = "select * from observations where czynnosc_obs = 'Odciągnięte mleko'  " + orderClause + " " + limitClause;
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Observation>  info = new ArrayList<Observation>();


        Cursor cursor = db.rawQuery( query, null);

        if(cursor.moveToFirst()){

            do{
                int id = Integer.parseInt(cursor.getString(0));
                String data_obs = cursor.getString(1);
                String godzina_obs = cursor.getString(2);
                String czynnosc_obs = cursor.getString(3);
                String lewa_piers = cursor.getString(4);
                String prawa_piers = cursor.getString(5);
                String czas = cursor.getString(6);
                String ilosc = cursor.getString(7);
                String liczba_sesji = cursor.getString(8);
                String laktator = cursor.getString(9);
                String typ_sciagania = cursor.getString(10);
                String czy_archiwum = cursor.getString(11);
                String data_archiwum = cursor.getString(12);
                String opis = cursor.getString(13);
                String dodatkowe_info = cursor.getString(14);
                Observation rec = new Observation(id, data_obs, godzina_obs, czynnosc_obs, lewa_piers,
                        prawa_piers, czas, ilosc, liczba_sesji, laktator, typ_sciagania, czy_archiwum, data_archiwum, opis, dodatkowe_info );

                info.add(rec);
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return info;


    }

    public ArrayList<Observation> getObservationsByAction(final String limitClause, final String orderClause, final String action){
        // The action is bound as a parameter, so callers pass the raw czynnosc_obs value without
        // quotes.
        String query = "select * from observations " + "where czynnosc_obs = ? " + orderClause + " " + limitClause;
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Observation>  info = new ArrayList<>();



        Cursor cursor = db.rawQuery( query, new String[]{action});

        if(cursor.moveToFirst()){

            do{
                int id = Integer.parseInt(cursor.getString(0));
                String data_obs = cursor.getString(1);
                String godzina_obs = cursor.getString(2);
                String czynnosc_obs = cursor.getString(3);
                String lewa_piers = cursor.getString(4);
                String prawa_piers = cursor.getString(5);
                String czas = cursor.getString(6);
                String ilosc = cursor.getString(7);
                String liczba_sesji = cursor.getString(8);
                String laktator = cursor.getString(9);
                String typ_sciagania = cursor.getString(10);
                String czy_archiwum = cursor.getString(11);
                String data_archiwum = cursor.getString(12);
                String opis = cursor.getString(13);
                String dodatkowe_info = cursor.getString(14);
                Observation rec = new Observation(id, data_obs, godzina_obs, czynnosc_obs, lewa_piers,
                        prawa_piers, czas, ilosc, liczba_sesji, laktator, typ_sciagania, czy_archiwum, data_archiwum, opis, dodatkowe_info );

                info.add(rec);
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return info;


    }

    public ArrayList<Observation> getFrozenObservations(final String limitClause, final String whereClause, final String orderClause){
        // whereClause follows an existing condition, so it must be empty or start with "and", for
        // example "and czy_archiwum = 'NIE'".
        String query = "select * from observations where czynnosc_obs = 'Zamrożone mleko' " + whereClause + " " + orderClause + " " + limitClause;
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Observation>  info = new ArrayList<Observation>();


        Cursor cursor = db.rawQuery( query, null);

        if(cursor.moveToFirst()){

            do{
                int id = Integer.parseInt(cursor.getString(0));
                String data_obs = cursor.getString(1);
                String godzina_obs = cursor.getString(2);
                String czynnosc_obs = cursor.getString(3);
                String lewa_piers = cursor.getString(4);
                String prawa_piers = cursor.getString(5);
                String czas = cursor.getString(6);
                String ilosc = cursor.getString(7);
                String liczba_sesji = cursor.getString(8);
                String laktator = cursor.getString(9);
                String typ_sciagania = cursor.getString(10);
                String czy_archiwum = cursor.getString(11);
                String data_archiwum = cursor.getString(12);
                String opis = cursor.getString(13);
                String dodatkowe_info = cursor.getString(14);
                Observation rec = new Observation(id, data_obs, godzina_obs, czynnosc_obs, lewa_piers,
                        prawa_piers, czas, ilosc, liczba_sesji, laktator, typ_sciagania, czy_archiwum, data_archiwum, opis, dodatkowe_info );

                info.add(rec);
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return info;


    }


    public float getNormalizer(final String where, final String action){
        SQLiteDatabase db = this.getReadableDatabase();
        float normalizer = 0;
        // For each day, counts the rows with the given action and sums their ilosc, adding 0.1 to
        // both so the divisor is never zero. It then divides the largest daily sum by the largest
        // daily count. Example: days (2 rows, 150 ml) and (3 rows, 120 ml) give 150.1 / 3.1 ≈
        // 48.4. The two maxima may come from different days.
        Cursor cursor = db.rawQuery(" select max(ile_ml)/max(ile_sztuk) as normalizator from (" +
                " select " +
                " data_obs, " +
                " sum(case when czynnosc_obs = ? then 1 else 0 end) + 0.1 ile_sztuk, " +
                " sum(case when czynnosc_obs = ? then ilosc else 0 end) + 0.1 ile_ml " +
                " from observations " + where + " "+
                " group by data_obs)", new String[]{action, action});
        if(cursor.moveToFirst()){
            do{
                // The outer aggregate returns a single row, so only one value is read.
                normalizer = cursor.getFloat(0);
            }
            while(cursor.moveToNext());
        }

        cursor.close();
        return normalizer;
    }

}
