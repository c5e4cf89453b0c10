/*
 * Declares the wallet purchase steps a caller drives in order: initialize with context and
 * listeners first, optionally set an SDK transaction, then call doWalletPurchase, whose outcome
 * arrives through the listeners, or getCurrentTransactionFromDB to load stored data.
 */
package ik.emerge.velsario.wallet.data

import android.content.Context

import com.belrirex.sdk.datatypes.Transaction

import ik.emerge.velsario.businesslogic.wallet.dowalletpurchase.listeners.IDoWalletPurchaseNetworkListener
import ik.emerge.velsario.mvi.cleanarch.utils.IPerformLogoutListener

interface IDoWalletPurchaseBusinessLogic {
    fun getCurrentTransactionFromDB(deviceId: String?)
    fun setTheTransaction(currentTransaction: Transaction?)
    fun doWalletPurchase(tranDescription: String?, deviceId: String)
    fun initialize(
        context: Context,
        iPerformLogoutListener: IPerformLogoutListener,
        iDoWalletPurchaseNetworkListener: IDoWalletPurchaseNetworkListener
    )
}
