/*
 * Returns whatever StringTable.a yields for one fixed argument.
 */
package ik.emerge.velsario.receipts;

import app.strings2.StringTable;

public final class ReceiptStrings {
    
    public static java.lang.String receiptString() {
        return StringTable.a(1130);
    }
}
