/* Stand-in for an app-shielding SDK callback type that app.strings2 lacks (not served; app shielding, not rebuilt): the shield fills it, so nothing here creates it. */
package app.strings2;

public class DisplayFlags extends ConfigMap {
    private DisplayFlags(boolean primaryEnabled) {
        super(ShieldFeature.INPUT_CHECK);
        values.put(1, primaryEnabled);
    }

    public boolean isPrimaryEnabled() {
        return getBoolean(1);
    }
}
