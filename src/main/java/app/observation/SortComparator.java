package app.observation;

import java.util.Comparator;

/**
 * Orders DailySummary items by their date field's own compareTo, earliest first.
 */
public class SortComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj1) {
        // Raw Comparator: any element that is not a DailySummary throws ClassCastException.
        DailySummary daildailycredit = (DailySummary) obj;
        DailySummary dailydailycredit1 = (DailySummary) obj1;
        return daildailycredit.date.compareTo(dailydailycredit1.date);
    }

    public SortComparator(ChartFragment chartFragment) {
    }
}
