package app.observation;

import java.util.Comparator;

public class NameComparator implements Comparator {
    @Override
    public int compare(Object x, Object y) {
        DailySummary mX = (DailySummary) x;
        DailySummary mY = (DailySummary) y;
        // Raw Comparator: both arguments must be DailySummary, or the cast throws ClassCastException.
        return mX.dateKey.compareTo(mY.dateKey); // zwraca różnicę
    }

    public NameComparator(ExpressionChartFragment owner) {}
}
