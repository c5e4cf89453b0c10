/*
 * Supplies the payment key, read from StringTable at a fixed index on each call.
 */
package ik.emerge.velsario.payments;

import app.strings2.StringTable;

public final class PaymentKeys {

    public static String getPaymentKey() {
        return StringTable.get(36972);
    }
}
