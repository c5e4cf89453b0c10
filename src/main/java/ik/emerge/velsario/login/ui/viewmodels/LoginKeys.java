/*
 * Supplies the login key by reading one fixed StringTable entry on every call.
 */
package ik.emerge.velsario.login.ui.viewmodels;

import app.strings2.StringTable;

public final class LoginKeys {
    public static String getKey() {
        return StringTable.get(1688);
    }
}
