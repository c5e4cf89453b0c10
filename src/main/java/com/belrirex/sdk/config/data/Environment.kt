/*
 * Holds six required string settings and four optional ones that default to null, as an immutable
 * value with data-class equality and copy.
 */
package com.belrirex.sdk.config.data

data class Environment(
    val apiBaseUrl: String,
    val msServerUrl: String,
    val appMsServerUrl: String? = null,
    val host: String? = null,
    val nameSpace: String? = null,
    val appId: String,
    val sha1Password: String,
    val firmwareLocation: String? = null,
    val statementDomain: String,
    val statementUrl: String
)
