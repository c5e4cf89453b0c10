/*
 * Returns one fixed StringTable entry by numeric key, fetched anew on each call.
 */
package ik.emerge.velsario.transaction.sunmi;

import app.strings2.StringTable;

public final class SunmiStringModule {
    public static String provide() {
        return StringTable.get(64641);
    }
}
