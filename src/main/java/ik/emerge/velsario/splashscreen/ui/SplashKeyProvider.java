/*
 * Returns one fixed string-table entry, looked up again on each call.
 */
package ik.emerge.velsario.splashscreen.ui;

import app.strings2.StringTable;

public final class SplashKeyProvider {
    public static String getSplashKey() {
        return StringTable.get(77959);
    }
}
