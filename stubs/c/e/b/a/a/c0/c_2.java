// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class carries the short decompiler names the app's callers write.
package c.e.b.a.a.c0;

/** RewardedAdCallback; {@code a(reward)} = onUserEarnedReward. */
public abstract class c_2 {
    public abstract void a(a_2 reward);
}
