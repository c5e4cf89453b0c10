/*
 * Serves one Configuration, and the SDK credentials and environment derived from it, to two SDK
 * configuration interfaces and to the app's EnvironmentStore. The configuration is built lazily:
 * buildConfiguration copies a chosen environment profile into the preferences through
 * saveConfiguration, then reads every field back out of the preferences into a new Configuration.
 * credentials and environment are lazy too and read configuration, so the first touch of any of
 * the three triggers the preference write. put writes to preferences but does not rebuild the
 * cached configuration, so get keeps returning the first-built values.
 */
package app.di.notification.emerge.velsario.environment

import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.config.data.Environment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.config.data.Configuration
import app.config.model.EnvironmentConfig
import app.config.model.toAppConfig
import app.config.model.toConfiguration
import app.storage4.FileStore
import app.strings2.StringTable

class MutableConfigurationDatasource(
    private val profileStore: FileStore,
    private val preferences: EnvironmentPreferences,
    private val settings: EmergeSettings,
    private val configReader: EnvironmentRepository2
) : ConfigurationDataSource,
    EmergeConfigurationDataSource,
    EnvironmentStore {

    override val configuration: Configuration by lazy { buildConfiguration() }

    /**
     * Built from the same two configuration fields that environment passes as appId and
     * sha1Password, so both objects carry matching values.
     */
    override val credentials: Credentials by lazy {
        Credentials(
            configuration.keyAppID,
            configuration.keyShaPassword
        )
    }

    override val environment: Environment by lazy {
        // Used only for the two statement fields, and only when the configuration leaves them
        // null.
        val fallback = StringTable.decode(24426)
        // apiBaseUrl is asserted non-null, so a configuration without it throws
        // NullPointerException on the first read of environment.
        Environment(
            apiBaseUrl = configuration.apiBaseUrl!!,
            msServerUrl = configuration.keyMsServerUrl,
            host = configuration.keyMsHost,
            appId = configuration.keyAppID,
            sha1Password = configuration.keyShaPassword,
            statementDomain = configuration.statementDomain ?: fallback,
            statementUrl = configuration.statementUrl ?: fallback
        )
    }

    /**
     * The user id is stored as text; a blank or non-numeric value such as "abc" becomes 0 instead
     * of throwing.
     */
    override fun sessionDetails(): UserSessionDetails =
        UserSessionDetails(settings.sessionKey, settings.loggedInUserId.toIntOrNull() ?: 0)

    override fun put(profileName: String, value: EnvironmentConfig) {
        // All storage goes through saveConfiguration, so a profile without amplify data throws
        // here too.
        saveConfiguration(profileName, value.toConfiguration())
    }

    override fun get(): EnvironmentConfig = configuration.toAppConfig()

    /**
     * Fields are written in order, so if the amplify check throws, the fields before it stay
     * written and everything from securePayBaseUrl on is skipped.
     */
    private fun saveConfiguration(profileName: String, profile: Configuration) {
        val prefs = preferences
        prefs.name = profileName
        prefs.environment = profile.environment
        prefs.apiBaseUrl = profile.apiBaseUrl
        prefs.authWebDomain = profile.authWebDomain
        prefs.webAppTestUrl = profile.webAppTestUrl
        prefs.dashboardUrl = profile.dashboardUrl
        prefs.onboardingUrl = profile.onboardingUrl
        prefs.issuer = profile.issuer
        prefs.clientId = profile.clientId
        prefs.redirectUrl = profile.redirectUrl
        prefs.mutualAuthApiBaseUrl = profile.mutualAuthApiBaseUrl
        prefs.appInitialKeyBdkAlias = profile.appInitialKeyBdkAlias
        prefs.keystoreCredentials = profile.keystoreCredentials
        val amplifyData = profile.amplify
        // A missing amplify block aborts the save with an exception whose message includes the
        // profile store's name.
        if (amplifyData == null) {
            throw Exception(
                StringTable.decode(28558) + profileStore.name + StringTable.decode(28559)
            )
        } else {
            val json = Gson().toJson(profile.amplify)
            prefs.amplifyJson = json
            // Case-insensitive substring match on the profile name; a match deletes the stored
            // file instead of writing it, while the JSON still goes into preferences above.
            if (profileName.lowercase().contains(StringTable.decode(28557))) {
                profileStore.delete()
            } else {
                // The file is keyed by the profile's environment value, not by profileName.
                profileStore.writeText(profile.environment, json)
            }
        }
        prefs.securePayBaseUrl = profile.securePayBaseUrl
        prefs.successUrl = profile.successUrl
        prefs.failUrl = profile.failUrl
        prefs.statementServiceBaseUrl = profile.statementServiceBaseUrl
        prefs.statementUrl = profile.statementUrl
        prefs.statementDomain = profile.statementDomain
        prefs.newInvoiceUrl = profile.newInvoiceUrl
        prefs.keyMsServerUrl = profile.keyMsServerUrl
        prefs.keyAppMsServerUrl = profile.keyAppMsServerUrl
        prefs.keyMsHost = profile.keyMsHost
        prefs.keyNameSpace = profile.keyNameSpace
        prefs.keyAppID = profile.keyAppID
        prefs.keyShaPassword = profile.keyShaPassword
        prefs.injectEncryptionKeys = profile.injectEncryptionKeys
        prefs.keyFirmWareLocation = profile.keyFirmWareLocation
        prefs.huaweiAppId = profile.huaweiAppId
    }

    private fun buildConfiguration(): Configuration {
        // First run seeds the preferences from the active environment; later runs reload the stored profile.
        if (!preferences.isInitialized) {
            val activeProfile = configReader.currentEnvironment
            saveConfiguration(activeProfile.name, activeProfile.configuration)
            // Set only after the save returns, so a save that throws leaves the flag false and the
            // next build seeds again.
            preferences.isInitialized = true
        } else {
            // A lookup that throws falls back to the active environment; a lookup that returns
            // null skips the save and keeps the preferences from the previous run.
            val pConfig = try {
                configReader.getEnvironmentByName(preferences.name)
            } catch (e: Exception) {
                configReader.currentEnvironment
            }
            pConfig?.let {
                saveConfiguration(it.name, it.configuration)
            }
        }

        // Applied only to the web URLs the configuration requires; other null fields stay null.
        val fallback = StringTable.decode(28553)
        // Every field is read back from preferences; a null or blank amplifyJson gives a null
        // amplify, and anything else is parsed as a JsonObject.
        return preferences.run {
            Configuration(
                environment = environment,
                apiBaseUrl = apiBaseUrl,
                issuer = issuer,
                clientId = clientId,
                redirectUrl = redirectUrl,
                statementServiceBaseUrl = statementServiceBaseUrl,
                webAppTestUrl = webAppTestUrl ?: fallback,
                authWebDomain = authWebDomain ?: fallback,
                onboardingUrl = onboardingUrl ?: fallback,
                dashboardUrl = dashboardUrl ?: fallback,
                mutualAuthApiBaseUrl = mutualAuthApiBaseUrl,
                successUrl = successUrl,
                failUrl = failUrl,
                keystoreCredentials = keystoreCredentials,
                amplify = amplifyJson
                    ?.takeIf { it.isNotBlank() }
                    ?.let { Gson().fromJson(amplifyJson, JsonObject::class.java) },
                appInitialKeyBdkAlias = appInitialKeyBdkAlias,
                securePayBaseUrl = securePayBaseUrl,

                statementDomain = statementDomain,
                statementUrl = statementUrl,
                newInvoiceUrl = newInvoiceUrl ?: fallback,

                keyMsServerUrl = keyMsServerUrl,
                keyAppMsServerUrl = keyAppMsServerUrl,
                keyMsHost = keyMsHost,
                keyNameSpace = keyNameSpace,
                keyAppID = keyAppID,
                keyShaPassword = keyShaPassword,

                injectEncryptionKeys = injectEncryptionKeys,
                keyFirmWareLocation = keyFirmWareLocation,
                huaweiAppId = huaweiAppId
            )
        }
    }
}
