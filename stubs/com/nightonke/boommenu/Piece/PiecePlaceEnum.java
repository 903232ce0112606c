// Stand-in for BoomMenu (com.nightonke.boommenu, 2.1.x API): the library is not served by any
// registry, so this enum holds only what the app's callers use.
package com.nightonke.boommenu.Piece;

/** How the pieces are placed on the button; only their number is used. */
public enum PiecePlaceEnum {
    HAM_3(3);

    private final int pieceNumber;

    PiecePlaceEnum(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public int pieceNumber() {
        return pieceNumber;
    }
}
