/*
 * Exposes one label string, looked up from StringTable by a fixed index on each call.
 */
package ik.emerge.velsario.home;

import app.strings2.StringTable;

public final class HomeConstants {
    public static String getLABEL() {
        return StringTable.get(31081);
    }
}
