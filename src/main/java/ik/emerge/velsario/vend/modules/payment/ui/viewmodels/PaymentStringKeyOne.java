/*
 * Returns one fixed entry from the shared string table, looked up again on every call.
 */
package ik.emerge.velsario.vend.modules.payment.ui.viewmodels;

import app.strings2.StringTable;

public final class PaymentStringKeyOne {

    public static String getKey() {
        return StringTable.get(20825);
    }

}
