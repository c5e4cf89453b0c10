/*
 * Returns a fixed string read from StringTable at one constant index.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels;

import app.strings2.StringTable;

public final class ReceiptNameKey {
    public static String getReceiptNameKey() {
        return StringTable.decode(3036);
    }
}
