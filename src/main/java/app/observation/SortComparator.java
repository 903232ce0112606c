/*
 * Raw Comparator that casts both arguments to DailySummary, so sorting a collection holding any
 * other type throws ClassCastException.
 */
package app.observation;

import java.util.Comparator;

/**
 * Orders DailySummary items by their yyyyMMdd dateKey, earliest first.
 */
public class SortComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        DailySummary firstSummary = (DailySummary) first;
        DailySummary secondSummary = (DailySummary) second;
        return firstSummary.dateKey.compareTo(secondSummary.dateKey);
    }

    /**
     * The ChartFragment argument is not stored.
     */
    public SortComparator(ChartFragment chartFragment) {
    }
}
