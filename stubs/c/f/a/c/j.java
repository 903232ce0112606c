// Stand-in for BoomMenu (com.nightonke.boommenu, 2.1.x API): the library is not served by any
// registry, so this class carries the short decompiler name the app's callers write.
package c.f.a.c;

/** Tap handler of one boom piece (OnBMClickListener); {@code a} = onBoomButtonClick. */
public interface j {
    void a(int index);
}
