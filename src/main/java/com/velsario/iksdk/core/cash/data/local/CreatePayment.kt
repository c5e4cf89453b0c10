/*
 * Carries the outcome of creating a payment; every field may be null.
 */
package com.velsario.iksdk.core.cash.data.local

data class CreatePayment(
    val paymentId:String?,
    val responseCode:String?,
    val responseMessage:String?,
    val responseStatus:String?
)
