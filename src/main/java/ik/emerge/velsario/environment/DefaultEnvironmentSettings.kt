/*
 * Stores environment settings for the EnvironmentSettings contract in one private
 * SharedPreferences file, with every key name and fixed default supplied at run time by
 * StringTable.lookup. Each getter reads straight from prefs on every access, so the object caches
 * nothing. Each setter opens a fresh editor, writes one entry and calls apply. Non-null String
 * properties pass a non-null default to getString and assert the result with !!, nullable ones
 * default to null, and the two Boolean properties default to false. After clear, every getter
 * returns its default.
 */
package ik.emerge.velsario.environment

import android.content.Context
import android.content.SharedPreferences

import app.strings2.StringTable

class DefaultEnvironmentSettings(
    context: Context,
) :
    EnvironmentSettings {

    /**
     * Opened once in the constructor, with a file name from StringTable and MODE_PRIVATE; Android
     * hands back the same in-process object for the same name, so separate instances of this class
     * see each other's writes at once.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(StringTable.lookup(3612), Context.MODE_PRIVATE)

    /**
     * Empties the whole file, including entries this class never declares; apply updates the
     * in-memory map at once and writes to disk in the background, so the next getter already sees
     * defaults.
     */
    override fun clear() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * key is a raw stored key name, not a property name, so the caller must pass the string the
     * matching accessor uses.
     */
    override fun remove(key: String) {
        val editor = prefs.edit()
        editor.remove(key)
        // commit writes to disk synchronously and blocks until it finishes, unlike the apply used
        // in clear and the setters, so the removal is persisted by the time remove returns.
        editor.commit()
    }

    /**
     * Key names are resolved through StringTable on every get and set rather than held in a field;
     * a fresh or cleared file reads false here.
     */
    override var isSetup: Boolean
        get() = prefs.getBoolean(StringTable.lookup(3646), false)
        set(value) {
            val editor = prefs.edit()
            editor.putBoolean(StringTable.lookup(3699), value)
            editor.apply()
        }

    /**
     * getString returns the looked-up default when the key is missing, so the !! can throw only if
     * that default is null and nothing is stored; a non-String value under the key makes getString
     * throw ClassCastException instead.
     */
    override var environment: String
        get() = prefs.getString(StringTable.lookup(3620), StringTable.lookup(3621))!!
        set(value) {
            val editor = prefs.edit()
            // The parameter is non-null, so this setter always stores a string and never clears
            // the entry back to its default.
            editor.putString(StringTable.lookup(3661), value)
            editor.apply()
        }

    override var name: String
        get() = prefs.getString(StringTable.lookup(3638), StringTable.lookup(3639))!!
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3693), value)
            editor.apply()
        }

    /**
     * Nullable settings default to null, so a missing key reads as null rather than as an empty
     * string.
     */
    override var apiBaseUrl: String?
        get() = prefs.getString(StringTable.lookup(3616), null)
        set(value) {
            val editor = prefs.edit()
            // putString with a null value removes the entry, so assigning null leaves the key
            // absent and the getter returns null again.
            editor.putString(StringTable.lookup(3652), value)
            editor.apply()
        }

    override var authBaseUrl: String?
        get() = prefs.getString(StringTable.lookup(3618), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3656), value)
            editor.apply()
        }

    override var amplify: String?
        get() = prefs.getString(StringTable.lookup(3615), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3650), value)
            editor.apply()
        }

    override var issuer: String?
        get() = prefs.getString(StringTable.lookup(3625), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3669), value)
            editor.apply()
        }

    override var clientId: String?
        get() = prefs.getString(StringTable.lookup(3619), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3658), value)
            editor.apply()
        }

    override var redirectUrl: String?
        get() = prefs.getString(StringTable.lookup(3640), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3695), value)
            editor.apply()
        }

    override var mutualAuthApiBaseUrl: String?
        get() = prefs.getString(StringTable.lookup(3637), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3690), value)
            editor.apply()
        }

    override var appInitialKeyBdkAlias: String?
        get() = prefs.getString(StringTable.lookup(3617), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3654), value)
            editor.apply()
        }

    override var keystoreCredentials: String?
        get() = prefs.getString(StringTable.lookup(3636), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3688), value)
            editor.apply()
        }

    override var securePayBaseUrl: String?
        get() = prefs.getString(StringTable.lookup(3641), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3697), value)
            editor.apply()
        }

    override var successUrl: String?
        get() = prefs.getString(StringTable.lookup(3645), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3707), value)
            editor.apply()
        }

    override var failUrl: String?
        get() = prefs.getString(StringTable.lookup(3622), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3663), value)
            editor.apply()
        }

    override var statementServiceBaseUrl: String?
        get() = prefs.getString(StringTable.lookup(3643), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3703), value)
            editor.apply()
        }

    override var statementUrl: String?
        get() = prefs.getString(StringTable.lookup(3644), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3705), value)
            editor.apply()
        }

    override var statementDomain: String?
        get() = prefs.getString(StringTable.lookup(3642), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3701), value)
            editor.apply()
        }

    /**
     * Unlike the neighbouring nullable key-management values, this one is non-null, so it reads
     * either the stored value or the table default, with the same !! rule as environment.
     */
    override var keyMsServerUrl: String
        get() = prefs.getString(
            StringTable.lookup(3631),
            StringTable.lookup(3632)
        )!!
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3681), value)
            editor.apply()
        }

    override var keyAppMsServerUrl: String?
        get() = prefs.getString(StringTable.lookup(3628), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3674), value)
            editor.apply()
        }

    override var keyMsHost: String?
        get() = prefs.getString(StringTable.lookup(3630), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3678), value)
            editor.apply()
        }

    override var keyNameSpace: String?
        get() = prefs.getString(StringTable.lookup(3633), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3683), value)
            editor.apply()
        }

    /**
     * Same non-null pattern as keyMsServerUrl, and keyShaPassword below follows it too.
     */
    override var keyAppID: String
        get() = prefs.getString(
            StringTable.lookup(3626),
            StringTable.lookup(3627)
        )!!
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3672), value)
            editor.apply()
        }

    override var keyShaPassword: String
        get() = prefs.getString(
            StringTable.lookup(3634),
            StringTable.lookup(3635)
        )!!
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3686), value)
            editor.apply()
        }

    /**
     * Reads false when nothing is stored, as isSetup does, so an explicit false and an absent
     * entry read the same.
     */
    override var injectEncryptionKeys: Boolean
        get() = prefs.getBoolean(StringTable.lookup(3624), false)
        set(value) {
            val editor = prefs.edit()
            editor.putBoolean(StringTable.lookup(3667), value)
            editor.apply()
        }

    override var keyFirmWareLocation: String?
        get() = prefs.getString(StringTable.lookup(3629), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3676), value)
            editor.apply()
        }

    /**
     * Like the other nullable settings, this goes back to null when null is assigned or when
     * remove is called with its key name.
     */
    override var huaweiAppId: String?
        get() = prefs.getString(StringTable.lookup(3623), null)
        set(value) {
            val editor = prefs.edit()
            editor.putString(StringTable.lookup(3665), value)
            editor.apply()
        }

    /**
     * The companion's init runs during DefaultEnvironmentSettings class initialization, so code
     * outside the class never reads these fields before the init block below has run; until then
     * each holds null.
     */
    companion object {
        @JvmField val keyEnvironment: String? = null
        @JvmField val keyAppInitialKeyBdkAlias: String? = null
        @JvmField val keyAmplify: String? = null
        @JvmField val keyBaseUrl: String? = null
        @JvmField val keyAuthBaseUrl: String? = null
        @JvmField val keyClientId: String? = null
        @JvmField val keyIssuer: String? = null
        @JvmField val keyRedirectUrl: String? = null
        @JvmField val keyMutualAuthApiBaseUrl: String? = null
        @JvmField val keyKeystoreCredentials: String? = null
        @JvmField val keySecurePayBaseUrl: String? = null
        @JvmField val keySuccessUrl: String? = null
        @JvmField val keyFailUrl: String? = null
        @JvmField val keyStatementUrl: String? = null
        @JvmField val keyStatementServiceBaseUrl: String? = null
        @JvmField val keyStatementDomain: String? = null
        @JvmField val keyKeyMsServerUrl: String? = null
        @JvmField val keyKeyAppMsServerUrl: String? = null
        @JvmField val keyKeyMsHost: String? = null
        @JvmField val keyKeyAppID: String? = null
        @JvmField val keyKeyNameSpace: String? = null
        @JvmField val keyKeyShaPassword: String? = null
        @JvmField val keyInjectEncryptionKeys: String? = null
        @JvmField val keyKeyFirmWareLocation: String? = null
        @JvmField val keyHuaweiAppId: String? = null
        @JvmField val keyName: String? = null
        @JvmField val keyIsSetup: String? = null

        init {
            // Fills the static string fields of this class with their decoded values
            StringTable.lookup(DefaultEnvironmentSettings::class.java, 509)
        }
    }
}
