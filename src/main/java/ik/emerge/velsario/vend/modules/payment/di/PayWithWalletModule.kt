/*
 * Tells Dagger which concrete wallet business logic classes to supply wherever the wallet balance
 * and wallet purchase interfaces are injected.
 */
package ik.emerge.velsario.vend.modules.payment.di

import dagger.Binds
import dagger.Module

import ik.emerge.velsario.businesslogic.wallet.getwallet.WalletBalanceBusinessLogic
import ik.emerge.velsario.businesslogic.wallet.getwallet.interfaces.IWalletBalanceBusinessLogic
import ik.emerge.velsario.wallet.data.DoWalletPurchaseBusinessLogic
import ik.emerge.velsario.wallet.data.IDoWalletPurchaseBusinessLogic

@Module
abstract class PayWithWalletModule {

    /**
     * Requests for IWalletBalanceBusinessLogic receive a WalletBalanceBusinessLogic instance.
     */
    @Binds
    abstract fun bindWalletBalanceBusinessLogic(logic: WalletBalanceBusinessLogic): IWalletBalanceBusinessLogic

    /**
     * Requests for IDoWalletPurchaseBusinessLogic receive a DoWalletPurchaseBusinessLogic
     * instance.
     */
    @Binds
    abstract fun bindWalletPurchaseBusinessLogic(logic: DoWalletPurchaseBusinessLogic): IDoWalletPurchaseBusinessLogic
}
