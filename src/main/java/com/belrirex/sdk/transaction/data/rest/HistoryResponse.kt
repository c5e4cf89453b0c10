/*
 * Wraps an HResponse with its own outer response code, description and type.
 */
package com.belrirex.sdk.transaction.data.rest

data class HistoryResponse(
    val response: HResponse,
    val responseCode: String,
    val responseDesc: String,
    val type: String
)
