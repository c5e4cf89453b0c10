/*
 * Keeps feature flags in one private SharedPreferences file. Each flag is a property whose getter
 * reads a boolean or string key with a fixed default and whose setter writes through apply(). The
 * class caches nothing, so every read reflects what the preferences hold at that moment.
 */
package ik.emerge.velsario.servicescommon.featureflag

import android.content.Context
import app.strings2.StringTable

class LocalFeatureFlagRepository(context: Context) : FeatureFlagRepository {
    /**
     * The file is opened once per repository instance. Its name comes from the string table, and
     * MODE_PRIVATE restricts access to this app.
     */
    private val featureFlags = context.getSharedPreferences(StringTable.get(19546), Context.MODE_PRIVATE)

    /**
     * This method is empty, so calling it changes no stored value.
     */
    override suspend fun updateFlags() {
    }

    /**
     * Each getter passes a default that is returned when the key is absent: false for most flags,
     * true for a few. Setters use apply(), which updates the in-memory preferences at once but
     * writes to disk in the background, so the value is not yet on disk when the setter returns.
     */
    override var authAutoLowercase: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19548), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19569), value).apply()
    /**
     * Defaults to true, so an empty preferences file leaves this flag on.
     */
    override var dualEnvironmentsEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19551), true)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19572), value).apply()
    override var centralizedAuthEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19549), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19570), value).apply()
    override var payLinkReferenceFieldEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19557), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19578), value).apply()
    override var newVendUiEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19556), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19577), value).apply()
    override var vendEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19565), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19586), value).apply()
    /**
     * When the key is absent, the getter returns the default string from the table. If getString
     * ever returns null, toString() turns it into the text "null" instead of throwing.
     */
    override var vendMenu: String
        get() = featureFlags.getString(StringTable.get(19566), StringTable.get(19567)).toString()
        set(value) = featureFlags.edit().putString(StringTable.get(19588), value).apply()
    override var deepLinksEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19550), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19571), value).apply()
    override var invoiceEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19552), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19573), value).apply()
    override var microServicesBinListEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19554), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19575), value).apply()
    override var receiptsLogoEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19559), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19580), value).apply()
    /**
     * Defaults to true, as do refDeviceSettingsEnabled, topEnable and merchantInfoEnabled below.
     */
    override var vatDeviceSettingsEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19564), true)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19585), value).apply()
    override var refDeviceSettingsEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19560), true)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19581), value).apply()
    override var appUpdateEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19547), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19568), value).apply()
    override var topEnable: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19562), true)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19583), value).apply()
    override var roomTrxFlow: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19561), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19582), value).apply()
    override var prepaidEventLogging: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19558), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19579), value).apply()
    override var merchantInfoEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19553), true)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19574), value).apply()

    override var topTutorialEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19563), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19584), value).apply()
    override var newBrateLorEnabled: Boolean
        get() = featureFlags.getBoolean(StringTable.get(19555), false)
        set(value) = featureFlags.edit().putBoolean(StringTable.get(19576), value).apply()
}
