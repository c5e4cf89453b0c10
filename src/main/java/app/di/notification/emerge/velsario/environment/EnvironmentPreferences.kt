/*
 * Each property reads its stored value when got and writes it when set. A nullable property means
 * the profile may lack that key, while the five non-null ones (keyAppID, keyShaPassword, name,
 * environment, keyMsServerUrl) always yield a value to the caller.
 */
package app.di.notification.emerge.velsario.environment

/**
 * The stored settings of the chosen environment profile, as [SharedPreferencesConfigStore] keeps
 * them and the configuration source reads and writes them; each property is one stored key.
 */
interface EnvironmentPreferences {
    /**
     * Drops every stored setting of the profile at once, unlike remove, which drops only the one
     * key it names.
     */
    fun clear()
    fun remove(key: String)
    var isInitialized: Boolean
    var injectEncryptionKeys: Boolean
    var appInitialKeyBdkAlias: String?
    var keystoreCredentials: String?
    var failUrl: String?
    var keyNameSpace: String?
    var apiBaseUrl: String?
    var authWebDomain: String?
    var clientId: String?
    var statementDomain: String?
    var successUrl: String?
    var dashboardUrl: String?
    var huaweiAppId: String?
    var newInvoiceUrl: String?
    var securePayBaseUrl: String?
    var keyAppID: String
    var keyShaPassword: String
    var name: String
    var statementServiceBaseUrl: String?
    var amplifyJson: String?
    var onboardingUrl: String?
    var redirectUrl: String?
    var issuer: String?
    var keyFirmWareLocation: String?
    var environment: String
    var keyMsHost: String?
    var keyAppMsServerUrl: String?
    var statementUrl: String?
    var keyMsServerUrl: String
    var webAppTestUrl: String?
    var mutualAuthApiBaseUrl: String?
}
