/*
 * A mutable body with public properties and an empty constructor; each nullable property stays
 * null until it is set.
 */
package com.belrirex.sdk.vend.wallet.data

import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.transaction.data.rest.TransactionBasketE

/**
 * The body of a wallet purchase: who buys (merchant, contact details, session), from which device
 * and where, the amounts in cents, and the original transaction it pays for. Every field is set
 * after an empty construction.
 */
class DoWalletPurchaseRequest {
    var merchantId: Long? = null
    var email: String? = null
    var mobileNr: String? = null
    var phoneType: String? = null
    var deviceInfo: String? = null
    var phoneOS: String? = null
    /**
     * Non-null with a default of 0, so an id that is never set stays 0 instead of null.
     */
    var originalTranId: Long = 0
    var originalTranType: String? = null
    var userRef: String? = null
    var latitude: String? = null
    var longitude: String? = null
    /**
     * In cents, so 12.50 is 1250; amountTendered uses the same unit.
     */
    var amount: Long = 0
    var amountTendered: Long = 0
    var vatIncluded: Boolean = false
    var userSessionDetails: UserSessionDetails? = null
    var transactionBasket: ArrayList<TransactionBasketE>? = null
    var tranDescription: String? = null
}
