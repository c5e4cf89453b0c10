/*
 * Holds one prepaid product's details and converts its free-text type into the Type enum. Only id
 * is required, so a product can be built from partial source data. prepaidType reads the stored
 * type string and never throws to its caller.
 */
package com.belrirex.sdk.vend.prepaid.data

import app.strings2.StringTable

/**
 * Every field except id defaults to null, so callers set only what they have. toPrepaidProduct,
 * for example, leaves expiry, value and bundle unset.
 */
data class PrepaidProduct(
    val id: Long,
    val network: String? = null,
    val type: String? = null,
    val amount: Long? = null,
    val barcode: String? = null,
    val createDate: String? = null,
    val description: String? = null,
    val label: String? = null,
    val lastModifiedDate: String? = null,
    val expiry: String? = null,
    val value: String? = null,
    val bundle: String? = null,
    val validity: String? = null,
    val size: String? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.get(3399)).append(id)
        builder.append(StringTable.get(3400)).append(network)
        builder.append(StringTable.get(3401)).append(type)
        builder.append(StringTable.get(3402)).append(amount)
        builder.append(StringTable.get(3403)).append(barcode)
        builder.append(StringTable.get(3404)).append(createDate)
        builder.append(StringTable.get(3405)).append(description)
        builder.append(StringTable.get(3406)).append(label)
        builder.append(StringTable.get(3407)).append(lastModifiedDate)
        builder.append(StringTable.get(3408)).append(expiry)
        builder.append(StringTable.get(3409)).append(value)
        builder.append(StringTable.get(3410)).append(bundle)
        builder.append(StringTable.get(3411)).append(validity)
        builder.append(StringTable.get(3412)).append(size)
        builder.append(StringTable.get(3413))
        return builder.toString()
    }
}

// Falls back to AIRTIME when the type is missing, blank or not a known Type.
fun PrepaidProduct.prepaidType(): Type =
    try {
        // Upper-casing makes the match case-insensitive, so "data" or "Data" gives DATA. The !!
        // cannot fail here because the blank check has already excluded null.
        if (type.isNullOrBlank()) Type.AIRTIME else Type.valueOf(type!!.uppercase())
    } catch (e: Exception) {
        Type.AIRTIME
    }
