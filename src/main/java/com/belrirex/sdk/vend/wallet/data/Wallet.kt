/*
 * Mutable wallet record where pending and balance default to zero and both dates may be null.
 */
package com.belrirex.sdk.vend.wallet.data

data class Wallet(
    var ownerId: String,
    var walletId: String,
    var pending: Double = 0.0,
    var balanceInCents: Double = 0.toDouble(),
    var createDate: String? = null,
    var modDate: String? = null
)
