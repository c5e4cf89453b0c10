/*
 * Dagger module that builds TransactionDetailsRepository from the app context, a coroutine scope,
 * the Velsario API client, both SDK objects and the dispatcher provider, passed in constructor
 * order.
 */
package ik.emerge.velsario.transactionhistory.details.di

import android.content.Context

import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.transactionhistory.details.data.repository.TransactionDetailsRepository

import kotlinx.coroutines.CoroutineScope

import sdk.IkhokhaSdk

@Module
class TransactionHistoryRepositoryModule {

    /**
     * Unscoped, so Dagger runs this for every request and each consumer gets its own repository,
     * while the scope and SDK objects come from their own bindings.
     */
    @Provides
    fun providesTransactionDetailsRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        velsarioAppApi: VelsarioAppApi,
        emergeSDK: EmergeSDK,
        velsaRioSDK: IkhokhaSdk,
        dispatcherProvider: DispatcherProvider
    ): TransactionDetailsRepository {
        return TransactionDetailsRepository(
            context,
            scope,
            velsarioAppApi,
            emergeSDK,
            velsaRioSDK,
            dispatcherProvider
        )
    }
}
