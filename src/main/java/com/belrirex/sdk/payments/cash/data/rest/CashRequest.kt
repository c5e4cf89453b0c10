/*
 * Holds the data sent for a cash payment: the session, merchant, amounts, descriptions, customer
 * contact details, basket and device location.
 */
package com.belrirex.sdk.payments.cash.data.rest

import app.strings2.StringTable
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.transaction.data.rest.TransactionBasketE
import java.util.ArrayList

/**
 * Only clientIP has a default, read from StringTable; every other field must be passed in, and
 * most of them stay mutable after construction.
 */
data class CashRequest(
    val clientIP: String = StringTable.get(24396),

    val userSessionDetails: UserSessionDetails,

    var merchantId: Int,

    var amount: Int,

    var amountTendered: Int,

    var vatIncluded: Boolean,

    var tranDescription: String,

    var userRef: String,

    var email: String,

    var mobileNr: String,

    var trx_ref: String,

    var transactionBasket: ArrayList<TransactionBasketE>,

    var longitude: Double,

    var latitude: Double
)
