package com.belrirex.sdk.vend.prepaid.data

/**
 * The app that asks for the prepaid products, sent with the request: its version name.
 */
data class AppDeviceDetails(
    val appVersionName: String
)
