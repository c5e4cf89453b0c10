/*
 * Contract for wallet access: an observable stream of resource-wrapped wallet states, a one-shot
 * fetch, an update and a purchase stream.
 */
package com.belrirex.sdk.vend.wallet

import com.belrirex.sdk.ext.EmergeResource
import com.belrirex.sdk.vend.wallet.data.Wallet
import com.belrirex.sdk.vend.wallet.data.WalletPurchase
import com.belrirex.sdk.vend.wallet.io.WalletFetchError
import kotlinx.coroutines.flow.Flow

interface WalletDataSource {

    fun getObservableWallet(): Flow<EmergeResource<Wallet>>

    /**
     * Declares the exception so Java callers can catch WalletFetchError from this suspend
     * function.
     */
    @Throws(WalletFetchError::class)
    suspend fun getWallet(): Wallet?

    suspend fun updateWallet(value: Wallet)

    fun walletPurchase(): Flow<EmergeResource<WalletPurchase>>
    
}
