package ik.emerge.velsario.settings;

import app.strings2.s_2;

public final class SettingsStrings {
    
    /**
     * The value comes from s_2 by a fixed numeric key, not a literal.
     */
    public static java.lang.String settingsString() {
        return s_2.a(36314);
    }
}
