package com.velsario.iksdk.prepaid.data.exceptions

/**
 * A failed airtime service call: the server's response code and message (when its error body
 * had them), the HTTP status code, and the fetch failure behind it.
 */
class PrepaidPurchaseException(
    val responseCode: String?,
    message: String?,
    val code: Int,
    cause: Throwable?
) : Exception(message, cause)
