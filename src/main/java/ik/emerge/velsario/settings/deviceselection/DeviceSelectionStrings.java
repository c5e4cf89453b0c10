package ik.emerge.velsario.settings.deviceselection;

import app.strings2.s_2;

public final class DeviceSelectionStrings {
    
    /**
     * The value comes from s_2 by a fixed numeric key, not a literal.
     */
    public static java.lang.String deviceSelectionString() {
        return s_2.a(72188);
    }
}
