/*
 * Carries page size, a start date held as plain text, page type and session details.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.rest.UserSessionDetails

data class HRequest(
    val pageSize: Int,
    val startDate: String,
    val pageType: String,
    val userSessionDetails: UserSessionDetails
)
