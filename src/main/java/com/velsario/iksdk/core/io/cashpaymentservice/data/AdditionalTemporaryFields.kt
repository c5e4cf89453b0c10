/*
 * Holds extra payment details (app version, reference number, waiter id, tip amount, VAT-inclusion
 * flag and phone OS) that Gson reads and writes under the JSON keys given by each
 * @field:SerializedName annotation.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data

import com.google.gson.annotations.SerializedName

data class AdditionalTemporaryFields(
        @field:SerializedName("appVersion")
        val appVersion: String,
        @field:SerializedName("refNo")
        val refNo: String,
        @field:SerializedName("waiterId")
        val waiterId: Long,
        @field:SerializedName("tipAmount")
        val tipAmount: Long,
        @field:SerializedName("vatIncl")
        val vatIncl: Boolean,
        @field:SerializedName("phoneOS")
        val phoneOS: String
)
