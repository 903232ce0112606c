/*
 * Immutable holder for one day's summary row, every value kept as text exactly as passed. The
 * constructor's parameters follow the field order, and since all are Strings a swapped argument
 * still compiles.
 */
package app.observation;

/**
 * One day of DatabaseHelper.getDailySummaries, in select order: the date (dd/MM/yyyy) and its
 * yyyyMMdd key, then the day's sums as text.
 */
public class DailySummary {

    public final String date;
    /**
     * DatabaseHelperTest expects the date reordered, e.g. 01/03/2024 gives 20240301, so sorting
     * this text also sorts by day.
     */
    public final String dateKey;
    public final String milkPieces;
    public final String milkAmount;
    public final String frozenPieces;
    public final String frozenAmount;
    public final String flag;
    public final String mmPieces;
    public final String mmAmount;
    public final String mamaPieces;
    public final String mamaAmount;
    /**
     * In DatabaseHelperTest a day with 250 ml pumped, 60 ml in mm and 40 ml in mama has balance
     * 150, that is 250 - 60 - 40.
     */
    public final String balance;

    public DailySummary(String date, String dateKey, String milkPieces, String milkAmount,
            String frozenPieces, String frozenAmount, String flag, String mmPieces,
            String mmAmount, String mamaPieces, String mamaAmount, String balance) {
        this.date = date;
        this.dateKey = dateKey;
        this.milkPieces = milkPieces;
        this.milkAmount = milkAmount;
        this.frozenPieces = frozenPieces;
        this.frozenAmount = frozenAmount;
        this.flag = flag;
        this.mmPieces = mmPieces;
        this.mmAmount = mmAmount;
        this.mamaPieces = mamaPieces;
        this.mamaAmount = mamaAmount;
        this.balance = balance;
    }
}
