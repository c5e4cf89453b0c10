/*
 * Serves the wallet from the vend API, sending every call a request built from the current session
 * details and credentials. The flow form emits loading, then either a success or an error
 * resource, and runs upstream on the IO dispatcher. The suspend form returns the wallet or throws
 * WalletFetchError. Updating always throws, and the purchase flow emits loading and then fails.
 */
package com.belrirex.sdk.vend.wallet

import app.strings2.StringTable
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.ext.EmergeResource
import com.belrirex.sdk.offers.data.rest.BAcceptAgreementRequest
import com.belrirex.sdk.vend.data.AppAcceptAgreementRequest
import com.belrirex.sdk.vend.io.VendApi
import com.belrirex.sdk.vend.wallet.data.Wallet
import com.belrirex.sdk.vend.wallet.data.WalletPurchase
import com.belrirex.sdk.vend.wallet.data.toWallet
import com.belrirex.sdk.vend.wallet.io.WalletFetchError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MassMartWalletDataSource(
    private val emergeConfigurationDataSource: EmergeConfigurationDataSource,
    private val vendApi: VendApi,
    private val dispatcherProvider: EmergeDispatcherProvider
) : WalletDataSource {

    /**
     * Build an authenticated AppAcceptAgreementRequest for the wallet endpoints.
     */
    private fun buildAuthenticatedRequest(): AppAcceptAgreementRequest =
        AppAcceptAgreementRequest().apply {
            // Session details are read on every build, so each call carries whatever session the
            // configuration holds at that moment.
            request = BAcceptAgreementRequest().apply {
                userSessionDetails = emergeConfigurationDataSource.sessionDetails()
            }
            apiCredentials = emergeConfigurationDataSource.credentials
        }

    override fun getObservableWallet(): Flow<EmergeResource<Wallet>> = flow {
        emit(EmergeResource.loading())
        try {
            // Exceptions from the call or from toWallet reach the catch below and become an error
            // resource rather than ending the flow abruptly.
            val response = vendApi.getMyWallet(buildAuthenticatedRequest())
            if (response.isSuccessful) {
                val walletResponse = response.body()?.response?.wallet
                if (walletResponse != null) {
                    emit(EmergeResource.success(walletResponse.toWallet()))
                } else {
                    // A successful HTTP status with a missing body or wallet still yields an
                    // error, carrying the response's status message.
                    emit(EmergeResource.error(WalletFetchError(response.message())))
                }
            } else {
                emit(EmergeResource.error(WalletFetchError(response.message())))
            }
        } catch (e: Throwable) {
            emit(EmergeResource.error(WalletFetchError(e.localizedMessage, e)))
        }
    }.flowOn(dispatcherProvider.io)

    override suspend fun getWallet(): Wallet? = try {
        val response = vendApi.getMyWallet(buildAuthenticatedRequest())
        if (response.isSuccessful) {
            // Unlike the flow form, a successful response without a wallet returns null here
            // rather than an error.
            response.body()?.response?.wallet?.toWallet()
        } else {
            throw WalletFetchError(response.message())
        }
    } catch (e: Throwable) {
        // Every failure is wrapped in a new WalletFetchError with the original throwable as its
        // cause, including the WalletFetchError thrown just above.
        throw WalletFetchError(e.localizedMessage, e)
    }

    override suspend fun updateWallet(value: Wallet) {
        // Always throws, so no wallet can be stored through this source.
        throw Exception(StringTable.lookup(63685))
    }

    /**
     * Collectors receive the loading resource first, then the NotImplementedError raised inside
     * the flow.
     */
    override fun walletPurchase(): Flow<EmergeResource<WalletPurchase>> = flow<EmergeResource<WalletPurchase>> {
        emit(EmergeResource.loading())
        throw NotImplementedError(StringTable.lookup(57764))
    }.flowOn(dispatcherProvider.io)

}
