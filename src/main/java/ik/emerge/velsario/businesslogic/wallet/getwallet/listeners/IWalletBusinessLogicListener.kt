/*
 * Receives wallet outcomes: a WalletResponse on success, separate null-response and null-wallet
 * cases, failures, and a computed balance.
 */
package ik.emerge.velsario.businesslogic.wallet.getwallet.listeners

import com.belrirex.sdk.vend.wallet.data.WalletResponse

interface IWalletBusinessLogicListener {
    fun onSuccess(wallet: WalletResponse)
    fun onNullResponse()
    fun onNullWalletObject()
    fun onFailure(t: Throwable)
    fun onNewBalanceCalculated(newBalance: Double)
}
