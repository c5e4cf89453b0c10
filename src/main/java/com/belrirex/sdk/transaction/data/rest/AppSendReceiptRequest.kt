/*
 * Bundles API credentials, a SendReceiptRequest payload and a BusinessRequest into one immutable
 * value.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.data.BusinessRequest

data class AppSendReceiptRequest(val apiCredentials: Credentials, val request: SendReceiptRequest, val businessRequest: BusinessRequest)
