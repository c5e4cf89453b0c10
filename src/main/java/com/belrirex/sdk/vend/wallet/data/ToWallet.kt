/*
 * Builds a Wallet from a WalletResponse field by field, copying balance into balanceInCents
 * unchanged.
 */
package com.belrirex.sdk.vend.wallet.data

fun WalletResponse.toWallet(): Wallet {
    return Wallet(
        ownerId = this.ownerId,
        walletId = this.walletId,
        pending = this.pending,
        balanceInCents = this.balance,
        createDate = this.createDate,
        modDate = this.modDate
    )
}
