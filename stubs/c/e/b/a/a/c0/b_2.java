// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this plain version only lets the app's code run. A load always reports the ad
// loaded, and showing it reports the reward earned at once. All callbacks run on the calling
// thread.
package c.e.b.a.a.c0;

import android.app.Activity;
import android.content.Context;

import c.e.b.a.a.e_2;

/** RewardedAd: {@code a()} isLoaded, {@code b(..)} loadAd, {@code c(..)} show. */
public class b_2 {

    private boolean loaded;

    public b_2(Context context, String adUnitId) {
    }

    public boolean a() {
        return loaded;
    }

    public void b(e_2 request, d_2 callback) {
        loaded = true;
        callback.b();
    }

    public void c(Activity activity, c_2 callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        callback.a(new a_2());
    }
}
