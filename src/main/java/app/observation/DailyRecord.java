/*
 * Holds one row of summary text in either of two shapes. The long constructor fills the date and
 * the per-kind count and amount pairs and leaves count and volume null. The two-argument
 * constructor fills only count and volume and leaves every other field null. All fields are public
 * and mutable, and every number is kept as text.
 */
package app.observation;

/**
 * A month of SummaryFragment (its "MM/yyyy" date, then counts and ml per kind), or the frozen
 * stock of DatabaseHelper.getFrozenSummaries (count and volume of unarchived portions).
 */
public class DailyRecord {

    public String date;
    public String milkCount;
    public String milkAmount;
    public String frozenCount;
    public String frozenAmount;
    public String formulaCount;
    public String formulaAmount;
    public String breastmilkCount;
    public String breastmilkAmount;
    public String bankCount;
    public String bankAmount;
    public String otherCount;
    public String otherAmount;
    /**
     * Only the two-argument constructor sets these. DatabaseHelperTest reads them as the number of
     * unarchived frozen portions and their summed ml, e.g. "1" and "80".
     */
    public String count;
    public String volume;

    public DailyRecord(String count, String volume) {
        this.count = count;
        this.volume = volume;
    }

    /**
     * Takes month and year but does not store them, so callers must put any month in date.
     */
    public DailyRecord(String date, String month, String year, String milkCount,
            String milkAmount, String frozenCount, String frozenAmount, String formulaCount,
            String formulaAmount, String breastmilkCount, String breastmilkAmount,
            String bankCount, String bankAmount, String otherCount, String otherAmount) {
        this.date = date;
        this.milkCount = milkCount;
        this.milkAmount = milkAmount;
        this.frozenCount = frozenCount;
        this.frozenAmount = frozenAmount;
        this.formulaCount = formulaCount;
        this.formulaAmount = formulaAmount;
        this.breastmilkCount = breastmilkCount;
        this.breastmilkAmount = breastmilkAmount;
        this.bankCount = bankCount;
        this.bankAmount = bankAmount;
        this.otherCount = otherCount;
        this.otherAmount = otherAmount;
    }
}
