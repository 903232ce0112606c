package app.observation;

import java.util.Comparator;

/**
 * Orders DailySummary objects by the natural order of dateKey. Elements of any other type throw
 * ClassCastException.
 */
public class ItemComparator implements Comparator {
    public int compare(Object a, Object b) {
        return ((DailySummary)a).dateKey.compareTo(((DailySummary)b).dateKey);
    }

    public ItemComparator(ChartFragment3 owner) {}
}
