/* Stand-in for an app-shielding SDK callback type that app.strings2 lacks (not served; app shielding, not rebuilt): the shield fills it, so nothing here creates it. */
package app.strings2;

public class SessionConfig extends ConfigMap {
    private SessionConfig(boolean firstFlag, boolean lastFlag) {
        super(ShieldFeature.SCREEN_CHECK);
        values.put(1, firstFlag);
        values.put(2, lastFlag);
    }

    public boolean isFirstFlag() {
        return getBoolean(1);
    }

    public boolean isLastFlag() {
        return getBoolean(2);
    }
}
