/*
 * Converts a stored wallet row to the SDK Wallet and back, copying each field by name with no
 * change of unit.
 */
package ik.emerge.velsario.vend.modules.wallet.helpers

import com.belrirex.sdk.vend.wallet.data.Wallet

import ik.emerge.velsario.vend.modules.wallet.data.database.WalletEntity

fun WalletEntity.toWallet(): Wallet {
    // balance goes into balanceInCents unchanged, so a stored 1250.0 reads as 1250.0 cents.
    return Wallet(
        ownerId = ownerId,
        walletId = walletId,
        pending = pending,
        balanceInCents = balance,
        createDate = createDate,
        modDate = modDate
    )
}

fun Wallet.toEntity(): WalletEntity {
    return WalletEntity(
        ownerId = ownerId,
        walletId = walletId,
        pending = pending,
        balance = balanceInCents,
        createDate = createDate,
        modDate = modDate
    )
}
