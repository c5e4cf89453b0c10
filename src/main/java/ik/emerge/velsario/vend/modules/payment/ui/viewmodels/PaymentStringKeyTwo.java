/*
 * Returns a second fixed string-table entry, looked up again on every call to getKey.
 */
package ik.emerge.velsario.vend.modules.payment.ui.viewmodels;

import app.strings2.StringTable;

public final class PaymentStringKeyTwo {

    public static String getKey() {
        return StringTable.get(20948);
    }

}
