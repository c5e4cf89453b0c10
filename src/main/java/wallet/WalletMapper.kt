package wallet

import app.payment.TransactionDetails
import com.belrirex.sdk.vend.wallet.data.Wallet

/**
 * Converts the wallet between the stored row and the SDK's Wallet. The row's fields stand in the
 * order of the wallet table: wallet id, owner id, pending, balance (in cents), create date,
 * modification date.
 */
internal fun TransactionDetails.toWallet(): Wallet =
    Wallet(
        ownerId = currency,
        walletId = merchantId,
        pending = amount,
        balanceInCents = fee,
        createDate = reference,
        modDate = description,
    )

internal fun Wallet.toWalletEntity(): TransactionDetails =
    TransactionDetails(
        merchantId = walletId,
        currency = ownerId,
        amount = pending,
        fee = balanceInCents,
        reference = createDate,
        description = modDate,
    )
