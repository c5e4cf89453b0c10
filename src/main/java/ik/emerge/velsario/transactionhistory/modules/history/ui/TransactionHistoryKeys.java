/*
 * Returns the history key by looking up a fixed StringTable entry.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui;

import app.strings2.StringTable;

public final class TransactionHistoryKeys {
    public static final String getHistoryKey() {
        return StringTable.lookup(40004);
    }
}
