/*
 * Holds SDK settings that Gson fills from JSON, with each property bound to its JSON key by
 * @SerializedName. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. Keys missing from the JSON leave the nullable properties null and the
 * rest at their defaults. All properties are mutable vars, so callers can change values after
 * parsing, and toString renders the current values in a fixed order.
 */
package com.velsario.iksdk.core.config.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.strings2.StringTable

/**
 * The property injectEncryptionKeys reads the JSON key "shouldInjectEncryptionKeys", so renaming
 * the property leaves the JSON contract alone, but editing the annotation changes it. Several
 * non-null String properties share the default StringTable.get(27630) and are never null. The
 * amplify property stays a raw JsonObject, so its nested content is not mapped to typed fields.
 */
data class Configuration(
    @SerializedName("issuer")
    var issuer: String? = null,
    @SerializedName("clientId")
    var clientId: String? = null,
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null,
    @SerializedName("apiBaseUrl")
    var apiBaseUrl: String? = null,
    @SerializedName("authWebDomain")
    var authWebDomain: String? = null,
    @SerializedName("mutualAuthApiBaseUrl")
    var mutualAuthApiBaseUrl: String? = null,
    @SerializedName("appInitialKeyBdkAlias")
    var appInitialKeyBdkAlias: String? = null,
    @SerializedName("safetyNetApiKey")
    var safetyNetApiKey: String? = null,
    @SerializedName("huaweiAppId")
    var huaweiAppId: String? = null,
    @SerializedName("keystoreCredentials")
    var keystoreCredentials: String? = null,
    @SerializedName("securePayBaseUrl")
    var securePayBaseUrl: String? = null,
    @SerializedName("successUrl")
    var successUrl: String? = null,
    @SerializedName("failUrl")
    var failUrl: String? = null,
    @SerializedName("statementServiceBaseUrl")
    var statementServiceBaseUrl: String? = null,
    @SerializedName("keyMsServerUrl")
    var keyMsServerUrl: String = StringTable.get(27630),
    @SerializedName("keyAppMsServerUrl")
    var keyAppMsServerUrl: String? = null,
    @SerializedName("keyMsHost")
    var keyMsHost: String? = null,
    @SerializedName("keyNameSpace")
    var keyNameSpace: String? = null,
    @SerializedName("keyAppID")
    var keyAppID: String = StringTable.get(27630),
    @SerializedName("keyShaPassword")
    var keyShaPassword: String = StringTable.get(27630),
    @SerializedName("keyFirmWareLocation")
    var keyFirmWareLocation: String? = null,
    @SerializedName("statementUrl")
    var statementUrl: String? = null,
    @SerializedName("statementDomain")
    var statementDomain: String? = null,
    @SerializedName("shouldInjectEncryptionKeys")
    var injectEncryptionKeys: Boolean = false,
    @SerializedName("environment")
    var environment: String = StringTable.get(27630),
    @SerializedName("webAppTestUrl")
    var webAppTestUrl: String = StringTable.get(27630),
    @SerializedName("dashboardUrl")
    var dashboardUrl: String = StringTable.get(27630),
    @SerializedName("onboardingUrl")
    var onboardingUrl: String = StringTable.get(27630),

    @SerializedName("amplify")
    var amplify: JsonObject? = null,

    @SerializedName("newInvoiceUrl")
    var newInvoiceUrl: String = StringTable.get(27630),
) {
    // Replaces the data-class toString by alternating a StringTable label with each property
    // value, in declaration order. Any property added to the constructor appears here only if it
    // is appended by hand.
    override fun toString(): String {
        // The apply block returns the builder itself, so the trailing toString turns the finished
        // builder into the result.
        return StringBuilder().apply {
            append(StringTable.get(27647))
            // A null String? passed to append adds the text "null", so unset nullable properties
            // still show up in the output.
            append(issuer)
            append(StringTable.get(27648))
            append(clientId)
            append(StringTable.get(27649))
            append(redirectUrl)
            append(StringTable.get(27650))
            append(apiBaseUrl)
            append(StringTable.get(27651))
            append(authWebDomain)
            append(StringTable.get(27652))
            append(mutualAuthApiBaseUrl)
            append(StringTable.get(27653))
            append(appInitialKeyBdkAlias)
            append(StringTable.get(27654))
            append(safetyNetApiKey)
            append(StringTable.get(27655))
            append(huaweiAppId)
            append(StringTable.get(27656))
            append(keystoreCredentials)
            append(StringTable.get(27657))
            append(securePayBaseUrl)
            append(StringTable.get(27658))
            append(successUrl)
            append(StringTable.get(27659))
            append(failUrl)
            append(StringTable.get(27660))
            append(statementServiceBaseUrl)
            append(StringTable.get(27661))
            // The properties keyMsServerUrl, keyAppID and keyShaPassword are non-null, so this
            // entry and those at 111 and 113 never print "null".
            append(keyMsServerUrl)
            append(StringTable.get(27662))
            append(keyAppMsServerUrl)
            append(StringTable.get(27663))
            append(keyMsHost)
            append(StringTable.get(27664))
            append(keyNameSpace)
            append(StringTable.get(27665))
            append(keyAppID)
            append(StringTable.get(27666))
            append(keyShaPassword)
            append(StringTable.get(27667))
            append(keyFirmWareLocation)
            append(StringTable.get(27668))
            append(statementUrl)
            append(StringTable.get(27669))
            append(statementDomain)
            append(StringTable.get(27670))
            // A Boolean appends as "true" or "false".
            append(injectEncryptionKeys)
            append(StringTable.get(27671))
            append(environment)
            append(StringTable.get(27672))
            append(webAppTestUrl)
            append(StringTable.get(27673))
            append(dashboardUrl)
            append(StringTable.get(27674))
            append(onboardingUrl)
            append(StringTable.get(27675))
            // The JsonObject goes through append(Any?), which uses its toString, so the nested
            // amplify content appears as JSON text, or "null" when it is absent.
            append(amplify)
            append(StringTable.get(27676))
            append(newInvoiceUrl)
            // After the last value, one more label closes the text, so each of the 28 values sits
            // between two labels.
            append(StringTable.get(27677))
        }.toString()
    }
}
