/*
 * Fetches a merchant's stores over the network through StoreApi. It passes the HTTP response to
 * checkApiErrors with the logger, and that call's result becomes the returned list.
 */
package com.velsario.iksdk.core.store

import com.velsario.iksdk.core.io.base.checkApiErrors
import com.velsario.iksdk.core.io.base.data.exceptions.ConnectionException
import com.velsario.iksdk.core.io.base.data.exceptions.UnexpectedException
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.store.data.Store
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class RemoteStoreDataSource(
    private val storeApi: StoreApi,
    private val logger: Logger
) : StoreDataSource {

    @Throws(ConnectionException::class, UnexpectedException::class)
    override suspend fun fetchStores(
        merchantId: String
    ): List<Store> {
        // Every failure other than cancellation leaves here as ConnectionException or UnexpectedException, matching the
        // declared contract.
        return try {
            val response = storeApi.getStores(merchantId)
            // Whatever checkApiErrors throws, other than IOException or cancellation, is wrapped
            // as UnexpectedException below.
            response.checkApiErrors(logger)
        } catch (e: IOException) {
            // Network failures keep the original exception and its message inside the
            // ConnectionException.
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: CancellationException) {
            // Cancellation must be caught before the generic Exception branch so it is rethrown
            // unchanged instead of being wrapped as UnexpectedException.
            throw e
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }
}
