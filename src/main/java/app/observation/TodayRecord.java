/*
 * Immutable carrier for twenty text values read as one row. The constructor takes them in the same
 * order as the fields. Callers must match that order position by position, because every parameter
 * is a String and a swap would compile without warning. The values fall into three groups: today's
 * sums, the stash on hand and the all-time sums.
 */
package app.observation;

/**
 * The single row of SummaryDetailFragment, in select order: today's sums, the stash on hand and
 * the all-time sums, each as a count and an amount in ml.
 */
public class TodayRecord {

    /**
     * Today's sums start here: pumped milk and frozen portions, each as a count followed by ml.
     */
    public final String milkCount;
    public final String milkAmount;
    public final String frozenCount;
    public final String frozenAmount;
    /**
     * Stash on hand, as units followed by ml.
     */
    public final String stockUnit;
    public final String stockAmount;
    /**
     * All-time sums run from here through otherAmount, each a unit or count followed by its
     * amount.
     */
    public final String milkUnit;
    public final String milkTotalAmount;
    public final String formulaCount;
    public final String formulaAmount;
    public final String breastmilkCount;
    public final String breastmilkAmount;
    public final String formulaEatenUnit;
    public final String formulaEatenAmount;
    public final String motherEatenUnit;
    public final String motherEatenAmount;
    public final String bankUnit;
    public final String bankAmount;
    public final String otherUnit;
    public final String otherAmount;

    public TodayRecord(String milkCount, String milkAmount, String frozenCount,
            String frozenAmount, String stockUnit, String stockAmount, String milkUnit,
            String milkTotalAmount, String formulaCount, String formulaAmount,
            String breastmilkCount, String breastmilkAmount, String formulaEatenUnit,
            String formulaEatenAmount, String motherEatenUnit, String motherEatenAmount,
            String bankUnit, String bankAmount, String otherUnit, String otherAmount) {
        this.milkCount = milkCount;
        this.milkAmount = milkAmount;
        this.frozenCount = frozenCount;
        this.frozenAmount = frozenAmount;
        this.stockUnit = stockUnit;
        this.stockAmount = stockAmount;
        this.milkUnit = milkUnit;
        this.milkTotalAmount = milkTotalAmount;
        this.formulaCount = formulaCount;
        this.formulaAmount = formulaAmount;
        this.breastmilkCount = breastmilkCount;
        this.breastmilkAmount = breastmilkAmount;
        this.formulaEatenUnit = formulaEatenUnit;
        this.formulaEatenAmount = formulaEatenAmount;
        this.motherEatenUnit = motherEatenUnit;
        this.motherEatenAmount = motherEatenAmount;
        this.bankUnit = bankUnit;
        this.bankAmount = bankAmount;
        this.otherUnit = otherUnit;
        this.otherAmount = otherAmount;
    }
}
