/* Stand-in for an app-shielding SDK callback type that app.strings2 lacks (not served; app shielding, not rebuilt): the shield fills it, so nothing here creates it. */
package app.strings2;

public class OptionalFeature extends ConfigMap {
    private OptionalFeature(boolean developerOptionsEnabled) {
        super(ShieldFeature.MEMORY_CHECK);
        values.put(1, developerOptionsEnabled);
    }

    public boolean isEnabled() {
        return getBoolean(1);
    }

    public boolean isDeveloperOptionsEnabled() {
        return getBoolean(1);
    }
}
