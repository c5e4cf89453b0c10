/*
 * Returns whatever StringTable.a yields for one fixed argument.
 */
package ik.emerge.velsario.settings;

import app.strings2.StringTable;

public final class SettingsStrings {
    
    public static java.lang.String settingsString() {
        return StringTable.a(36314);
    }
}
