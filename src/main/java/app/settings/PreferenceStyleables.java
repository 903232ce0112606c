/*
 * Holds constant int arrays of attribute IDs, one array per kind of preference widget. The
 * trailing comment on each entry gives its index in that array, and that index, not the ID, is
 * what picks the entry out of a styled-attribute lookup built from the array. Within every array
 * the values run in ascending order, which Android's obtainStyledAttributes expects of an
 * attribute array. Several arrays share values at different indices, so an index valid for one
 * array must not be reused for another.
 */
package app.settings;

public final class PreferenceStyleables {
    public static final int[] checkableAttrs = new int[]{16843534/*0*/, 2130969195/*1*/};

    /**
     * The last three entries here sit at indices 5, 6 and 7 in both multi-select arrays, not at 3,
     * 4 and 5.
     */
    public static final int[] dialogPreferenceAttrs = new int[]{16843247/*0*/, 16843248/*1*/, 16843249/*2*/, 2130968835/*3*/, 2130969234/*4*/, 2130969235/*5*/};

    public static final int[] listPreferenceAttrs = new int[]{16843250/*0*/, 16843251/*1*/, 16843252/*2*/, 16843253/*3*/, 16843254/*4*/, 16843255/*5*/, 2130968828/*6*/, 2130968829/*7*/, 2130968830/*8*/, 2130968834/*9*/, 2130969117/*10*/, 2130969160/*11*/};

    public static final int[] preferenceGroupAttrs = new int[]{2130969332/*0*/};

    /**
     * Indices 0 to 3 match preferenceBaseAttrs, and index 4 holds the one entry of
     * preferenceGroupAttrs.
     */
    public static final int[] preferenceGroupThemeAttrs = new int[]{16842930/*0*/, 16843256/*1*/, 2130968864/*2*/, 2130968865/*3*/, 2130969332/*4*/};

    public static final int[] preferenceBaseAttrs = new int[]{16842930/*0*/, 16843256/*1*/, 2130968864/*2*/, 2130968865/*3*/};

    public static final int[] preferenceFullAttrs = new int[]{16842754/*0*/, 16842765/*1*/, 16842766/*2*/, 16842994/*3*/, 16843233/*4*/, 16843238/*5*/, 16843240/*6*/, 16843241/*7*/, 16843242/*8*/, 16843243/*9*/, 16843244/*10*/, 16843245/*11*/, 16843246/*12*/, 16843491/*13*/, 16844124/*14*/, 16844129/*15*/, 2130968619/*16*/, 2130968621/*17*/, 2130968825/*18*/, 2130968826/*19*/, 2130968860/*20*/, 2130968861/*21*/, 2130968925/*22*/, 2130968942/*23*/, 2130968947/*24*/, 2130968958/*25*/, 2130969009/*26*/, 2130969013/*27*/, 2130969140/*28*/, 2130969156/*29*/, 2130969194/*30*/, 2130969197/*31*/, 2130969206/*32*/, 2130969233/*33*/, 2130969308/*34*/, 2130969335/*35*/};

    public static final int[] preferenceHeaderAttrs = new int[]{16842994/*0*/, 16843049/*1*/, 16843050/*2*/, 2130968620/*3*/};

    public static final int[] seekBarAttrs = new int[]{16843239/*0*/, 2130968955/*1*/, 2130969141/*2*/};

    public static final int[] switchPreferenceAttrs = new int[]{16843039/*0*/, 16843040/*1*/, 2130969106/*2*/, 2130969108/*3*/};

    public static final int[] preferenceThemeAttrs = new int[]{16842994/*0*/, 16843062/*1*/, 2130968613/*2*/, 2130969111/*3*/, 2130969191/*4*/, 2130969201/*5*/, 2130969329/*6*/};

    public static final int[] multiSelectAttrs = new int[]{16843247/*0*/, 16843248/*1*/, 16843249/*2*/, 16843627/*3*/, 16843628/*4*/, 2130968835/*5*/, 2130969234/*6*/, 2130969235/*7*/, 2130969242/*8*/, 2130969243/*9*/};

    /**
     * Holds the same values in the same order as multiSelectAttrs.
     */
    public static final int[] multiSelectListAttrs = new int[]{16843247/*0*/, 16843248/*1*/, 16843249/*2*/, 16843627/*3*/, 16843628/*4*/, 2130968835/*5*/, 2130969234/*6*/, 2130969235/*7*/, 2130969242/*8*/, 2130969243/*9*/};

}
