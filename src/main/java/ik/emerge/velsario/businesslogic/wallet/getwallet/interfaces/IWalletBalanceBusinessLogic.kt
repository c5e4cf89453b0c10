/*
 * Declares wallet balance logic: two initialize overloads take a listener, one also a transaction
 * amount, and the balance calls return Unit.
 */
package ik.emerge.velsario.businesslogic.wallet.getwallet.interfaces

import ik.emerge.velsario.businesslogic.wallet.getwallet.listeners.IWalletBusinessLogicListener

interface IWalletBalanceBusinessLogic {

    fun initialize(walletBusinessLogic: IWalletBusinessLogicListener)

    fun initialize(
        walletBusinessLogic: IWalletBusinessLogicListener,
        transactionAmount: Double
    )

    fun calculateNewBalance()

    fun getWalletBalance()
}
