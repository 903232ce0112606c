package app.observation;

import java.util.Comparator;

// Comparator for sorting entries by their date key
public class DateComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // Plain String order of dateKey. A null key throws. The fragment argument is ignored.
        return (((DailySummary) first).dateKey).compareTo((((DailySummary) second).dateKey));
    }

    public DateComparator(ChartFragment2 fragment) {
    }
}
