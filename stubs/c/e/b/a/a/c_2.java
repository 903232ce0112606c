// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class carries the short decompiler names the app's callers write.
package c.e.b.a.a;

/**
 * AdListener: banner callbacks, all empty and overridable. By their order: g() onAdLoaded,
 * c(l) onAdFailedToLoad, m() onAdOpened, e() onAdClicked, f() onAdLeftApplication, a() onAdClosed.
 * The stand-in AdView never calls them.
 */
public abstract class c_2 {
    public void g() {
    }

    public void c(l error) {
    }

    public void m() {
    }

    public void e() {
    }

    public void f() {
    }

    public void a() {
    }
}
