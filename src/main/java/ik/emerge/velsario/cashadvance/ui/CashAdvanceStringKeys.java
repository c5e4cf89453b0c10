/*
 * Returns the cash advance key string, read from a fixed StringTable entry.
 */
package ik.emerge.velsario.cashadvance.ui;

import app.strings2.StringTable;

public final class CashAdvanceStringKeys {

    public static String getCashAdvanceKey(){
        return StringTable.lookup(78368);
    }
}
