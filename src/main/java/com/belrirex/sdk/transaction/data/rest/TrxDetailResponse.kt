/*
 * Pairs a response code and description with one transaction's details.
 */
package com.belrirex.sdk.transaction.data.rest

data class TrxDetailResponse(
    val responseCode: String,
    val responseDesc: String,
    val trxDetail: TrxDetail
)
