// Stand-in for MPAndroidChart (not served by any registry): utils.Utils.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    /**
     * 10^i for i = 0..9, every power of ten an int holds. The library keeps this table private, for
     * its formatNumber; it is public here because ChartValueMarker holds its own copy of
     * formatNumber, which reads it.
     */
    public static final int[] POW_10 = {
            1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000
    };

    private Utils() {
    }

    /** Converts density-independent pixels to pixels. */
    public static float convertDpToPixel(float dp) {
        // Uses the system display metrics; the library reads metrics set by Utils.init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
