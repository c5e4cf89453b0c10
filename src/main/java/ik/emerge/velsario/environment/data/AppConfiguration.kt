package ik.emerge.velsario.environment.data

import com.google.gson.JsonObject
import uykezdehe.Al

/**
 * As a data class, equals, hashCode and copy cover all 25 properties, so mutating a var after
 * using an instance as a hash key changes its hash. The five non-null properties and both base
 * URLs default to the same Al.a(57318) value, and the rest default to null.
 */
data class AppConfiguration(
    var appIssuer: String? = null,
    var appClientId: String? = null,
    var appRedirectUrl: String? = null,
    var appApiBaseUrl: String? = Al.a(57318),
    var appAuthBaseUrl: String? = Al.a(57318),
    var appMutualAuthApiBaseUrl: String? = null,
    var appAppInitialKeyBdkAlias: String? = null,
    var appSafetyNetApiKey: String? = null,
    var appHuaweiAppId: String? = null,
    var appKeystoreCredentials: String? = null,
    var appSecurePayBaseUrl: String? = null,
    var appSuccessUrl: String? = null,
    var appFailUrl: String? = null,
    var appStatementServiceBaseUrl: String? = null,
    var appKeyMsServerUrl: String = Al.a(57318),
    var appKeyAppMsServerUrl: String? = null,
    var appKeyMsHost: String? = null,
    var appKeyNameSpace: String? = null,
    var appKeyAppID: String = Al.a(57318),
    var appKeyShaPassword: String = Al.a(57318),
    var appKeyFirmWareLocation: String? = null,
    var appStatementUrl: String? = null,
    var appStatementDomain: String? = null,
    var appEnvironment: String = Al.a(57318),
    var appAmplify: JsonObject? = null
) {
    /**
     * This replaces the generated toString, so a new constructor property is left out of the
     * output until it is added here by hand.
     */
    override fun toString(): String {
        // Each Al.a label comes before its field. A null field prints as "null", and appAmplify
        // prints through JsonObject's own toString.
        return Al.a(57327) + appIssuer +
                Al.a(57328) + appClientId +
                Al.a(57329) + appRedirectUrl +
                Al.a(57330) + appApiBaseUrl +
                Al.a(57331) + appAuthBaseUrl +
                Al.a(57332) + appMutualAuthApiBaseUrl +
                Al.a(57333) + appAppInitialKeyBdkAlias +
                Al.a(57334) + appSafetyNetApiKey +
                Al.a(57335) + appHuaweiAppId +
                Al.a(57336) + appKeystoreCredentials +
                Al.a(57337) + appSecurePayBaseUrl +
                Al.a(57338) + appSuccessUrl +
                Al.a(57339) + appFailUrl +
                Al.a(57340) + appStatementServiceBaseUrl +
                Al.a(57341) + appKeyMsServerUrl +
                Al.a(57342) + appKeyAppMsServerUrl +
                Al.a(57343) + appKeyMsHost +
                Al.a(57344) + appKeyNameSpace +
                Al.a(57345) + appKeyAppID +
                Al.a(57346) + appKeyShaPassword +
                Al.a(57347) + appKeyFirmWareLocation +
                Al.a(57348) + appStatementUrl +
                Al.a(57349) + appStatementDomain +
                Al.a(57350) + appEnvironment +
                Al.a(57351) + appAmplify + ")"
    }
}
