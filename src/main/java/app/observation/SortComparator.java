package app.observation;

import java.util.Comparator;

/**
 * Orders DailySummary items by their yyyyMMdd dateKey, earliest first.
 */
public class SortComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj1) {
        // Raw Comparator: any element that is not a DailySummary throws ClassCastException.
        DailySummary daildailycredit = (DailySummary) obj;
        DailySummary dailydailycredit1 = (DailySummary) obj1;
        return daildailycredit.dateKey.compareTo(dailydailycredit1.dateKey);
    }

    public SortComparator(ChartFragment chartFragment) {
    }
}
