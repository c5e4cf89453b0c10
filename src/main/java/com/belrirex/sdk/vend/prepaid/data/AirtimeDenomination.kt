package com.belrirex.sdk.vend.prepaid.data

/**
 * One airtime or data product as the prepaid service lists it. Any field missing from the reply
 * stays null.
 */
data class AirtimeDenomination(
    val id: Long? = null,
    val airtimeServiceProvider: String? = null,
    val airtimeType: String? = null,
    val amount: Long? = null,
    val barcode: String? = null,
    val createDate: String? = null,
    val description: String? = null,
    val appDescription: String? = null,
    val lastModifiedDate: String? = null,
    val validity: String? = null,
    val size: String? = null
)
