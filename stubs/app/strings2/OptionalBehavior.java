/* Stand-in for an app-shielding SDK callback type that app.strings2 lacks (not served; app shielding, not rebuilt): the shield fills it, so nothing here creates it. */
package app.strings2;

public class OptionalBehavior extends ConfigMap {
    private OptionalBehavior(boolean active) {
        super(ShieldFeature.CLASS_CHECK);
        values.put(1, active);
    }

    public boolean isActive() {
        return getBoolean(1);
    }
}
