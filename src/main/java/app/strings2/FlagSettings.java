/*
 * Result-check settings holding one enabled flag under key 1537 in the inherited values map.
 */
package app.strings2;

public class FlagSettings extends ConfigMap {
    private FlagSettings(boolean isEnabled) {
        super(ShieldFeature.RESULT_CHECK);
        this.values.put(1537, isEnabled);
    }

    public boolean isEnabled() {
        return getBoolean(1537);
    }
}
