/*
 * Returns the key string that StringTable holds for a fixed index, looked up on every call.
 */
package ik.emerge.velsario.home.modules.payme.ui.viewmodels;

import app.strings2.StringTable;

public final class PayMeViewModelKey {
    public static String key() {
        return StringTable.get(74709);
    }
}
