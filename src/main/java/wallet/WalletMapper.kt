package wallet

import app.payment.TransactionDetails
import com.belrirex.sdk.vend.wallet.data.Wallet

/** Maps the SDK [Wallet] model to the app's flat [TransactionDetails] transfer object. */
internal fun toWalletEntity(wallet: Wallet): TransactionDetails {
    val ownerId = wallet.ownerId
    val walletId = wallet.walletId
    val pending = wallet.pending
    val balanceInCents = wallet.balanceInCents
    val createDate = wallet.createDate
    val modDate = wallet.modDate
    // TransactionDetails takes walletId before ownerId, the reverse of the order read above.
    return TransactionDetails(walletId, ownerId, pending, balanceInCents, createDate, modDate)
}

/** Reconstructs the SDK [Wallet] model from the app's flat [TransactionDetails] transfer object. */
internal fun toWallet(details: TransactionDetails): Wallet {
    // Arguments are positional, so their order must match the Wallet constructor's parameter
    // order.
    return Wallet(
        details.currency,
        details.merchantId,
        details.amount,
        details.fee,
        details.reference,
        details.description
    )
}
