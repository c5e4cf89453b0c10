/*
 * Immutable value that groups session details with one transaction's id and type, an email, a
 * mobile number and a user role.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.rest.UserSessionDetails

data class SendReceiptRequest(
    val clientIP: String,
    val userSessionDetails: UserSessionDetails,
    val tranId: Int,
    val tranType: String,
    val email: String,
    val mobileNumber: String,
    val user_role: String

)
