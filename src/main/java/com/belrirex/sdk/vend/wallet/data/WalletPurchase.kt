/*
 * Immutable pair of purchase id and type strings, compared by value.
 */
package com.belrirex.sdk.vend.wallet.data

data class WalletPurchase (
    val id: String,
    val type: String
)
