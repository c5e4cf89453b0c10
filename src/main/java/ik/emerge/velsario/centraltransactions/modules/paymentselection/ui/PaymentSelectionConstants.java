/*
 * Supplies a key string, read from the shared string table by a fixed index.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui;

import app.strings2.StringTable;

public final class PaymentSelectionConstants {
    public static String getKey() {
        return StringTable.get(7974);
    }
}
