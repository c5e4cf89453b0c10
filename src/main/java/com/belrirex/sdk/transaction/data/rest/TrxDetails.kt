/*
 * Wraps a nested detail response with an outer code, description and type.
 */
package com.belrirex.sdk.transaction.data.rest

data class TrxDetails (
    val response: TrxDetailResponse,
    val responseCode: String,
    val responseDesc: String,
    val type: String
)
