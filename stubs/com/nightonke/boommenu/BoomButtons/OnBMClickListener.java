// Stand-in for BoomMenu (com.nightonke.boommenu, 2.1.x API): the library is not served by any
// registry, so this interface holds only what the app's callers use.
package com.nightonke.boommenu.BoomButtons;

/** Tap handler of one boom piece; {@code index} is the piece's position in the menu. */
public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
