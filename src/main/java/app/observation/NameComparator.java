package app.observation;

import java.util.Comparator;

public class NameComparator implements Comparator {
    @Override
    public int compare(Object x, Object y) {
        MilkEntry mX = (MilkEntry) x;
        MilkEntry mY = (MilkEntry) y;
        // Raw Comparator: both arguments must be MilkEntry, or the cast throws ClassCastException.
        return mX.b.compareTo(mY.b); // zwraca różnicę
    }

    public NameComparator(MilkEntryList owner) {}
}
