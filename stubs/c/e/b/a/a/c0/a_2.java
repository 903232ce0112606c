// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class carries the short decompiler names the app's callers write.
package c.e.b.a.a.c0;

/** RewardItem: the reward handed to c_2.a(..); the app does not read it. */
public class a_2 {
}
