/*
 * Returns one fixed StringTable entry, looked up again on every call.
 */
package app.config5;

import app.strings2.StringTable;

public final class ConstantStringHolder {
    public static String getDefaultConstant() {
        return StringTable.get(30326);
    }
}
