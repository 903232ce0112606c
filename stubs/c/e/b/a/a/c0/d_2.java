// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class carries the short decompiler names the app's callers write.
package c.e.b.a.a.c0;

import c.e.b.a.a.l;

/** RewardedAdLoadCallback: {@code b()} onRewardedAdLoaded, {@code a(l)} onRewardedAdFailedToLoad */
public abstract class d_2 {
    public void b() {
    }

    public void a(l error) {
    }
}
