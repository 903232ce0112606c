// Stand-in for MPAndroidChart (not served by any registry): number formatting table.
package app.chart.util;

public final class ChartUtils {

    /** 10^i for i = 0..9, every power of ten an int holds. */
    public static final int[] powersOfTen = {
            1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000
    };

    private ChartUtils() {
    }
}
