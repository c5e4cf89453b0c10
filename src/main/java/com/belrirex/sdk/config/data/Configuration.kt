/*
 * Holds the SDK's settings as one mutable record that Gson can fill from JSON, with each property
 * bound to the key named in its SerializedName annotation. Most settings are nullable and default
 * to null when absent, while apiBaseUrl, keyMsServerUrl, keyAppID and keyShaPassword are non-null
 * and all start from the same StringTable entry.
 */
package com.belrirex.sdk.config.data

import app.strings2.StringTable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, which leaves any key missing from the JSON at its default. As a data class, equals,
 * hashCode and copy() cover every property listed here.
 */
data class Configuration (
    @SerializedName("issuer")
    var issuer: String? = null,

    @SerializedName("clientId")
    var clientId: String? = null,

    @SerializedName("redirectUrl")
    var redirectUrl: String? = null,

    @SerializedName("apiBaseUrl")
    var apiBaseUrl: String = StringTable.decode(21909),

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
    var keyMsServerUrl: String = StringTable.decode(21909),

    @SerializedName("keyAppMsServerUrl")
    var keyAppMsServerUrl: String? = null,

    @SerializedName("keyMsHost")
    var keyMsHost: String? = null,

    @SerializedName("keyNameSpace")
    var keyNameSpace: String? = null,

    @SerializedName("keyAppID")
    var keyAppID: String = StringTable.decode(21909),

    @SerializedName("keyShaPassword")
    var keyShaPassword: String = StringTable.decode(21909),

    @SerializedName("keyFirmWareLocation")
    var keyFirmWareLocation: String? = null,

    @SerializedName("statementUrl")
    var statementUrl: String? = null,

    @SerializedName("statementDomain")
    var statementDomain: String? = null,
)
