/*
 * Pairs a raw response code string with a payment response status.
 */
package com.velsario.iksdk.core.io.transactionservice.models

data class ConfirmResponse(
    val responseCode: String,
    val responseStatus: PaymentResponseStatus,
)
