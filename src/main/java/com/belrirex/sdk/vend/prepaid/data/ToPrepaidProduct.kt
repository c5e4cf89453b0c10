/*
 * Builds a PrepaidProduct from an AirtimeDenomination. A missing id becomes 0, and expiry, value
 * and bundle stay null.
 */
package com.belrirex.sdk.vend.prepaid.data

fun AirtimeDenomination.toPrepaidProduct() = PrepaidProduct(
    network = airtimeServiceProvider,
    type = airtimeType,
    amount = amount,
    barcode = barcode,
    createDate = createDate,
    description = description,
    id = id ?: 0,
    label = appDescription,
    lastModifiedDate = lastModifiedDate,
    validity = validity,
    size = size
)
