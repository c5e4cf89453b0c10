/*
 * Returns a fixed string read from StringTable at one constant index.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui;

import app.strings2.StringTable;

public final class ReferenceNameKey {
    public static String getReferenceNameKey() {
        return StringTable.decode(6686);
    }
}
