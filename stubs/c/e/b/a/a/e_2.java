// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class carries the short decompiler names the app's callers write.
package c.e.b.a.a;

/** AdRequest: an empty ad request, built with {@code new e_2.a_2().a()}. */
public class e_2 {
    private e_2() {
    }

    /** AdRequest.Builder; {@code a()} = build(). */
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
