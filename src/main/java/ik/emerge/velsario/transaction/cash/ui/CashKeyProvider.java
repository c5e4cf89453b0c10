/*
 * Returns one fixed string-table entry, fetched again on every call.
 */
package ik.emerge.velsario.transaction.cash.ui;

import app.strings2.StringTable;

public final class CashKeyProvider {
    public static String getCashKey() {
        return StringTable.get(46433);
    }
}
