/*
 * Package-check settings: the private constructor stores six values in the inherited values map
 * under fixed keys, and each getter reads one key back through getBoolean or getString.
 */
package app.strings2;

public class AppInfoSettings extends ConfigMap {
    private AppInfoSettings(boolean isEnabled, String merchantID,
                            String userAgent, String target,  String apiKey, String secret) {
        super(ShieldFeature.PACKAGE_CHECK);
        this.values.put(1793, isEnabled);
        this.values.put(1794, merchantID);
        // Keys are not in argument order. The user agent goes under 1796 and the target under
        // 1795, which is the key getEndpoint reads.
        this.values.put(1796, userAgent);
        this.values.put(1795, target);
        this.values.put(1797, apiKey);
        this.values.put(1798, secret);
    }

    public boolean isEnabled() {
        return getBoolean(1793);
    }

    public String getSecretKey() {
        return getString(1798);
    }

    public String getApiKey() {
        return getString(1797);
    }

    public String getMerchantId() {
        return getString(1794);
    }

    public String getUserAgent() {
        return getString(1796);
    }

    public String getEndpoint() {
        return getString(1795);
    }
}
