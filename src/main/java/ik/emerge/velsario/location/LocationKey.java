/*
 * Returns the string StringTable holds for a fixed index, fetched on each call.
 */
package ik.emerge.velsario.location;

import app.strings2.StringTable;

public final class LocationKey {
    public static String key() {
        return StringTable.get(57594);
    }
}
