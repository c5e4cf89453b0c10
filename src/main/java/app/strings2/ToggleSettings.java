/*
 * Tamper-check settings holding two toggles under keys 8450 and 8451.
 */
package app.strings2;

public class ToggleSettings extends ConfigMap {
    private ToggleSettings(boolean firstToggle, boolean secondToggle) {
        super(ShieldFeature.TAMPER_CHECK);
        this.values.put(8450, firstToggle);
        this.values.put(8451, secondToggle);
    }

    public boolean isAnyEnabled() {
        // True when either stored toggle is true. The first toggle is checked first, so the second
        // is read only if the first is false.
        return this.isFirstEnabled() || this.isSecondEnabled();
    }

    public boolean isSecondEnabled() {
        return getBoolean(8451);
    }

    public boolean isFirstEnabled() {
        return getBoolean(8450);
    }
}
