package app.observation;

import java.util.Comparator;

/**
 * Orders MilkEntry objects by the natural order of sortKey. Elements of any other type throw
 * ClassCastException.
 */
public class ItemComparator implements Comparator {
    public int compare(Object a, Object b) {
        return ((MilkEntry)a).sortKey.compareTo(((MilkEntry)b).sortKey);
    }

    public ItemComparator(MilkEntrySorter owner) {}
}
