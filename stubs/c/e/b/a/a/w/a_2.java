// Stand-in for Google Mobile Ads' internal logger, which no registry serves; only the member the
// app's code calls.
package c.e.b.a.a.w;

import android.util.Log;

public final class a_2 {

    /** Logs an error with its cause. */
    public static void S2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
