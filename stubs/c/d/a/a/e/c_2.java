// Stand-in for MPAndroidChart (not served by any registry): data.BarEntry under its short name.
package c.d.a.a.e;

/** One bar at x with height y. */
public class c_2 extends n {

    public c_2(float x, float y) {
        super(x, y);
    }
}
