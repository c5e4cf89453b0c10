/*
 * Implements EnvironmentPreferences on one private SharedPreferences file whose keys come from
 * StringTable. Each getter reads a key with a default, and each setter goes through putBoolean or
 * putString, which apply the edit asynchronously; remove alone commits synchronously. The
 * non-nullable getters pass a default string and assert the result with !!, so they fall back to
 * that default when the key is absent.
 */
package app.di.notification.emerge.velsario.environment

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.strings2.StringTable

class SharedPreferencesConfigStore(context: Context) : EnvironmentPreferences {
    /**
     * MODE_PRIVATE limits the file to this app's own uid.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(StringTable.decode(9407), Context.MODE_PRIVATE)

    override fun clear() {
        // Empties the whole file through an asynchronous apply, so isInitialized then reads false
        // and a later configuration build seeds the preferences again.
        prefs.edit { clear() }
    }

    override fun remove(key: String) {
        // commit = true writes on the calling thread, unlike every other edit here, so the removal
        // has reached disk when this returns.
        prefs.edit(commit = true) { remove(key) }
    }

    /**
     * Defaults to false when the key is absent, which is what makes the first buildConfiguration
     * seed the preferences.
     */
    override var isInitialized: Boolean
        get() = prefs.getBoolean(StringTable.decode(9448), false)
        set(value) = putBoolean(StringTable.decode(9409), value)

    /**
     * Defaults to false when the key is absent.
     */
    override var injectEncryptionKeys: Boolean
        get() = prefs.getBoolean(StringTable.decode(9449), false)
        set(value) = putBoolean(StringTable.decode(9410), value)

    override var appInitialKeyBdkAlias: String?
        get() = prefs.getString(StringTable.decode(9454), null)
        set(value) = putString(StringTable.decode(9412), value)

    override var keystoreCredentials: String?
        get() = prefs.getString(StringTable.decode(9442), null)
        set(value) = putString(StringTable.decode(9428), value)

    override var failUrl: String?
        get() = prefs.getString(StringTable.decode(9411), null)
        set(value) = putString(StringTable.decode(9416), value)

    override var keyNameSpace: String?
        get() = prefs.getString(StringTable.decode(9419), null)
        set(value) = putString(StringTable.decode(9417), value)

    override var apiBaseUrl: String?
        get() = prefs.getString(StringTable.decode(9418), null)
        set(value) = putString(StringTable.decode(9467), value)

    /**
     * One of four nullable URLs, with dashboardUrl, onboardingUrl and webAppTestUrl, that pass a
     * non-null default, so they read as a string even before any save.
     */
    override var authWebDomain: String?
        get() = prefs.getString(StringTable.decode(9431), StringTable.decode(9432))
        set(value) = putString(StringTable.decode(9420), value)

    override var clientId: String?
        get() = prefs.getString(StringTable.decode(9472), null)
        set(value) = putString(StringTable.decode(9455), value)

    override var statementDomain: String?
        get() = prefs.getString(StringTable.decode(9446), null)
        set(value) = putString(StringTable.decode(9433), value)

    override var successUrl: String?
        get() = prefs.getString(StringTable.decode(9480), null)
        set(value) = putString(StringTable.decode(9424), value)

    override var dashboardUrl: String?
        get() = prefs.getString(StringTable.decode(9483), StringTable.decode(9484))
        set(value) = putString(StringTable.decode(9434), value)

    override var huaweiAppId: String?
        get() = prefs.getString(StringTable.decode(9425), null)
        set(value) = putString(StringTable.decode(9443), value)

    override var newInvoiceUrl: String?
        get() = prefs.getString(StringTable.decode(9478), null)
        set(value) = putString(StringTable.decode(9430), value)

    override var securePayBaseUrl: String?
        get() = prefs.getString(StringTable.decode(9485), null)
        set(value) = putString(StringTable.decode(9482), value)

    /**
     * Non-nullable: a default string is passed and the result asserted with !!; keyShaPassword,
     * name, environment and keyMsServerUrl follow the same pattern.
     */
    override var keyAppID: String
        get() = prefs.getString(StringTable.decode(9422), StringTable.decode(9423))!!
        set(value) = putString(StringTable.decode(9438), value)

    override var keyShaPassword: String
        get() = prefs.getString(StringTable.decode(9465), StringTable.decode(9466))!!
        set(value) = putString(StringTable.decode(9436), value)

    /**
     * buildConfiguration looks up the profile by this value on every run after the first.
     */
    override var name: String
        get() = prefs.getString(StringTable.decode(9459), StringTable.decode(9460))!!
        set(value) = putString(StringTable.decode(9440), value)

    override var statementServiceBaseUrl: String?
        get() = prefs.getString(StringTable.decode(9413), null)
        set(value) = putString(StringTable.decode(9444), value)

    /**
     * Holds Gson-serialized amplify data; buildConfiguration treats null or blank as no amplify
     * block.
     */
    override var amplifyJson: String?
        get() = prefs.getString(StringTable.decode(9445), null)
        set(value) = putString(StringTable.decode(9451), value)

    override var onboardingUrl: String?
        get() = prefs.getString(StringTable.decode(9426), StringTable.decode(9427))
        set(value) = putString(StringTable.decode(9473), value)

    override var redirectUrl: String?
        get() = prefs.getString(StringTable.decode(9452), null)
        set(value) = putString(StringTable.decode(9447), value)

    override var issuer: String?
        get() = prefs.getString(StringTable.decode(9458), null)
        set(value) = putString(StringTable.decode(9450), value)

    override var keyFirmWareLocation: String?
        get() = prefs.getString(StringTable.decode(9441), null)
        set(value) = putString(StringTable.decode(9461), value)

    override var environment: String
        get() = prefs.getString(StringTable.decode(9456), StringTable.decode(9457))!!
        set(value) = putString(StringTable.decode(9471), value)

    override var keyMsHost: String?
        get() = prefs.getString(StringTable.decode(9474), null)
        set(value) = putString(StringTable.decode(9481), value)

    override var keyAppMsServerUrl: String?
        get() = prefs.getString(StringTable.decode(9475), null)
        set(value) = putString(StringTable.decode(9479), value)

    override var statementUrl: String?
        get() = prefs.getString(StringTable.decode(9421), null)
        set(value) = putString(StringTable.decode(9464), value)

    override var keyMsServerUrl: String
        get() = prefs.getString(StringTable.decode(9462), StringTable.decode(9463))!!
        set(value) = putString(StringTable.decode(9469), value)

    override var webAppTestUrl: String?
        get() = prefs.getString(StringTable.decode(9414), StringTable.decode(9415))
        set(value) = putString(StringTable.decode(9453), value)

    override var mutualAuthApiBaseUrl: String?
        get() = prefs.getString(StringTable.decode(9429), null)
        set(value) = putString(StringTable.decode(9477), value)

    /**
     * edit without commit uses apply, so the in-memory value changes at once and the disk write
     * happens in the background.
     */
    private fun putBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    /**
     * Putting null removes the key, so a later getString on it returns the supplied default.
     */
    private fun putString(key: String, value: String?) {
        prefs.edit { putString(key, value) }
    }

    companion object
}
