// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class carries the short decompiler names the app's callers write.
package c.e.b.a.a;

/** LoadAdError: {@code c_4} the error domain, {@code b} the message; the app only logs them. */
public class l {
    public final String c_4;
    public final String b;

    public l(String domain, String message) {
        this.c_4 = domain;
        this.b = message;
    }
}
