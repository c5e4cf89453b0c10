/*
 * Returns the key string that StringTable holds for a fixed index, looked up on every call.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels;

import app.strings2.StringTable;

public final class SelectPaymentMethodViewModelKey {
    public static String key() {
        return StringTable.get(51896);
    }
}
