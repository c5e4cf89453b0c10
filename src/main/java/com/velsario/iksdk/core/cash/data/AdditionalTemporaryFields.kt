/*
 * Holds extra payment details as a Gson data class, each property bound to the JSON key in its
 * annotation.
 */
package com.velsario.iksdk.core.cash.data

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves its JSON key unchanged, since the annotation fixes the key.
 */
data class AdditionalTemporaryFields(
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("refNo") val refNo: String,
    @SerializedName("waiterId") val waiterId: Long,
    @SerializedName("tipAmount") val tipAmount: Long,
    @SerializedName("vatIncl") val vatIncl: Boolean,
    @SerializedName("phoneOS") val phoneOS: String
)
