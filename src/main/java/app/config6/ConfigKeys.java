/*
 * Returns a fixed string that StringTable looks up by numeric key.
 */
package app.config6;

import app.strings2.StringTable;

public final class ConfigKeys {

    public static String getDefaultName() {
        return StringTable.get(4428);
    }
}
