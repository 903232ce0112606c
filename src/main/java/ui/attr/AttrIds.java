/*
 * Holds one shared constant array of seven integer ids.
 */
package ui.attr;

public final class AttrIds {
   public static final int[] themeAttrs = new int[]{2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911};
}
