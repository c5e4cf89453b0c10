/*
 * Supplies the refund key by reading one fixed StringTable entry on every call.
 */
package ik.emerge.velsario.manage.refund;

import app.strings2.StringTable;

public final class RefundKeys {
    public static String getKey() {
        return StringTable.get(51414);
    }
}
