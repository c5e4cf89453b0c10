/*
 * Holds one page of transaction records, with a last-page flag and next date.
 */
package com.belrirex.sdk.transaction.data.rest

data class HResponse(
    val lastPage: Boolean,
    val responseCode: String,
    val nextDate: String,
    val responseDesc: String,
    val trxRecords: List<TrxRecord>
)
