package ik.emerge.velsario.vend.modules.basket.ui;

import app.strings2.StringTable;

/**
 * Looks up the cart's string in the string table.
 */
public final class CartStringSource {
    /**
     * The key is fixed, so every call reads the same table entry.
     */
    public static String text() {
        return StringTable.get(74197);
    }
}
