/*
 * Returns the name string stored under one fixed id in StringTable.
 */
package app.inject;

import app.strings2.StringTable;

public final class DefaultName {
    public static String get() {
        return StringTable.a(4228);
    }
}
