/*
 * Builds a TransactionDetailsRepository by passing its six arguments straight to the constructor,
 * in the same order.
 */
package app.transactiondetails

import android.content.Context

import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import com.velsario.iksdk.core.VelsaRioSDK

import ik.emerge.velsario.transactionhistory.modules.details.data.repository.TransactionDetailsRepository

import kotlinx.coroutines.CoroutineScope

import app.connector.ContextPair

class TransactionDetailsRepositoryFactory {
    /**
     * The factory holds no state, so each call creates a new repository, and the scope and SDK
     * objects come from the caller instead of being created here.
     */
    fun createTransactionDetailsRepository(
        appContext: Context,
        scope: CoroutineScope,
        apiClient: VelsarioAppApi,
        emergeSdk: EmergeSDK,
        velsaRioSDK: VelsaRioSDK,
        pair: ContextPair,
    ): TransactionDetailsRepository =
        TransactionDetailsRepository(
            appContext,
            scope,
            apiClient,
            emergeSdk,
            velsaRioSDK,
            pair
        )
}
