// Stand-in for MPAndroidChart (not served by any registry): utils.Utils under its short name.
package c.d.a.a.l;

import android.content.res.Resources;

public final class f_2 {

    private f_2() {
    }

    /** Converts density-independent pixels to pixels (Utils.convertDpToPixel). */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
