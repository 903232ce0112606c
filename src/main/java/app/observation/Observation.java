/*
 * Immutable value for one stored observation. Only id is numeric; every other column stays a
 * String, so an empty column reads back as "" rather than zero.
 */
package app.observation;

/**
 * One row of the table observations, in column order. Numbers are kept as the text the table
 * stores.
 */
public class Observation {

    /**
     * Row key that DatabaseHelper.deleteObservation takes, as DatabaseHelperTest shows.
     */
    public final int id;
    public final String date;
    public final String time;
    public final String activity;
    public final String leftBreast;
    public final String rightBreast;
    public final String duration;
    public final String amount;
    public final String sessions;
    public final String breastPumpType;
    public final String method;
    /**
     * Holds the flag text as stored, e.g. "NIE" or "TAK" in the tests. The frozen stock counts a
     * "NIE" portion and skips a "TAK" one.
     */
    public final String archived;
    public final String archiveDate;
    public final String note;
    /**
     * For feedings this carries the kind, e.g. "formula" or "mleko mamy", and the daily sums split
     * mm and mama amounts on it.
     */
    public final String extraInfo;

    public Observation(int id, String date, String time, String activity, String leftBreast,
            String rightBreast, String duration, String amount, String sessions,
            String breastPumpType, String method, String archived, String archiveDate,
            String note, String extraInfo) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.activity = activity;
        this.leftBreast = leftBreast;
        this.rightBreast = rightBreast;
        this.duration = duration;
        this.amount = amount;
        this.sessions = sessions;
        this.breastPumpType = breastPumpType;
        this.method = method;
        this.archived = archived;
        this.archiveDate = archiveDate;
        this.note = note;
        this.extraInfo = extraInfo;
    }
}
