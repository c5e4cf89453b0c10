/*
 * Returns the details key by looking up a fixed StringTable entry.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui;

import app.strings2.StringTable;

public final class TransactionDetailsKeys {
    public static final String getDetailsKey() {
        return StringTable.lookup(73642);
    }
}
