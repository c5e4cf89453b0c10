/*
 * Declares mutable environment settings: the setup flag, environment and name, service base URLs,
 * client and redirect values, key-management parameters and two Boolean flags, plus clear and
 * remove for dropping stored entries. Properties typed non-null must always yield a value, so
 * implementations need a default for each of them, while nullable ones may report absence as null.
 */
package ik.emerge.velsario.environment

interface EnvironmentSettings {

    fun clear()

    fun remove(key: String)

    var isSetup: Boolean

    var environment: String

    var name: String

    var apiBaseUrl: String?

    var authBaseUrl: String?

    var amplify: String?

    var issuer: String?

    var clientId: String?

    var redirectUrl: String?

    var mutualAuthApiBaseUrl: String?

    var appInitialKeyBdkAlias: String?

    var keystoreCredentials: String?

    var securePayBaseUrl: String?

    var successUrl: String?

    var failUrl: String?

    var statementServiceBaseUrl: String?

    var statementUrl: String?

    var statementDomain: String?

    var keyMsServerUrl: String

    var keyAppMsServerUrl: String?

    var keyMsHost: String?

    var keyNameSpace: String?

    var keyAppID: String

    var keyShaPassword: String

    var injectEncryptionKeys: Boolean

    var keyFirmWareLocation: String?

    var huaweiAppId: String?

}
