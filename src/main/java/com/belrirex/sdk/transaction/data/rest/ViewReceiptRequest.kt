/*
 * Request body asking for a transaction's receipt, identified by id and type, with session and
 * role.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.rest.UserSessionDetails

data class ViewReceiptRequest(
    val clientIP: String,
    val tranId: Int,
    val tranType: String,
    val userSessionDetails: UserSessionDetails,
    val user_role: String
)
