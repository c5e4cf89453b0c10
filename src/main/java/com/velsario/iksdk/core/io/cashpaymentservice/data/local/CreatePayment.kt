/*
 * Carries the result of creating a payment, with every field nullable.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.local

data class CreatePayment(
    val paymentId:String?,
    val responseCode:String?,
    val responseMessage:String?,
    val responseStatus:String?
)
