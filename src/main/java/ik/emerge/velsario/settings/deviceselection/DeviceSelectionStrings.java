/*
 * Returns whatever StringTable.a yields for one fixed argument, with no other processing.
 */
package ik.emerge.velsario.settings.deviceselection;

import app.strings2.StringTable;

public final class DeviceSelectionStrings {
    
    public static java.lang.String deviceSelectionString() {
        return StringTable.a(72188);
    }
}
