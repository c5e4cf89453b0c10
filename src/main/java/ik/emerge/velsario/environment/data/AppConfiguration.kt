/*
 * Holds one environment's configuration in a mutable data class, filled from constructor arguments
 * or from defaults. The default values and every label come from StringTable, looked up by number.
 * A custom toString lists each property in declaration order.
 */
package ik.emerge.velsario.environment.data

import com.google.gson.JsonObject
import app.strings2.StringTable

/**
 * As a data class, equals, hashCode and copy cover all 25 properties, so mutating a var after
 * using an instance as a hash key changes its hash. The five non-null properties and both base
 * URLs default to the same StringTable.a(57318) value, and the rest default to null.
 */
data class AppConfiguration(
    var appIssuer: String? = null,
    var appClientId: String? = null,
    var appRedirectUrl: String? = null,
    var appApiBaseUrl: String? = StringTable.a(57318),
    var appAuthBaseUrl: String? = StringTable.a(57318),
    var appMutualAuthApiBaseUrl: String? = null,
    var appAppInitialKeyBdkAlias: String? = null,
    var appSafetyNetApiKey: String? = null,
    var appHuaweiAppId: String? = null,
    var appKeystoreCredentials: String? = null,
    var appSecurePayBaseUrl: String? = null,
    var appSuccessUrl: String? = null,
    var appFailUrl: String? = null,
    var appStatementServiceBaseUrl: String? = null,
    var appKeyMsServerUrl: String = StringTable.a(57318),
    var appKeyAppMsServerUrl: String? = null,
    var appKeyMsHost: String? = null,
    var appKeyNameSpace: String? = null,
    var appKeyAppID: String = StringTable.a(57318),
    var appKeyShaPassword: String = StringTable.a(57318),
    var appKeyFirmWareLocation: String? = null,
    var appStatementUrl: String? = null,
    var appStatementDomain: String? = null,
    var appEnvironment: String = StringTable.a(57318),
    var appAmplify: JsonObject? = null
) {
    /**
     * Replaces only the generated toString, so equals, hashCode and copy still come from the data
     * class. Each of the 25 properties is printed in declaration order after its own label. The
     * labels use consecutive StringTable entries, 57327 through 57351, one per property.
     */
    override fun toString(): String {
        // Kotlin string concatenation prints a null property as the text "null" rather than
        // throwing, so a fresh default instance prints "null" for its twenty null-defaulted
        // fields. appAmplify is printed through Gson's JsonObject.toString, which gives its JSON
        // text. The closing parenthesis is the only literal here, and all other text comes from
        // the table.
        return StringTable.a(57327) + appIssuer +
                StringTable.a(57328) + appClientId +
                StringTable.a(57329) + appRedirectUrl +
                StringTable.a(57330) + appApiBaseUrl +
                StringTable.a(57331) + appAuthBaseUrl +
                StringTable.a(57332) + appMutualAuthApiBaseUrl +
                StringTable.a(57333) + appAppInitialKeyBdkAlias +
                StringTable.a(57334) + appSafetyNetApiKey +
                StringTable.a(57335) + appHuaweiAppId +
                StringTable.a(57336) + appKeystoreCredentials +
                StringTable.a(57337) + appSecurePayBaseUrl +
                StringTable.a(57338) + appSuccessUrl +
                StringTable.a(57339) + appFailUrl +
                StringTable.a(57340) + appStatementServiceBaseUrl +
                StringTable.a(57341) + appKeyMsServerUrl +
                StringTable.a(57342) + appKeyAppMsServerUrl +
                StringTable.a(57343) + appKeyMsHost +
                StringTable.a(57344) + appKeyNameSpace +
                StringTable.a(57345) + appKeyAppID +
                StringTable.a(57346) + appKeyShaPassword +
                StringTable.a(57347) + appKeyFirmWareLocation +
                StringTable.a(57348) + appStatementUrl +
                StringTable.a(57349) + appStatementDomain +
                StringTable.a(57350) + appEnvironment +
                StringTable.a(57351) + appAmplify + ")"
    }
}
