/*
 * Loads a merchant's catalogue from the remote API and maps each returned item with
 * toCatalogueItem. Each request first resolves a store id, falling back to the merchant's first
 * fetched store. getProductAndServices starts the product and service lookups concurrently and
 * joins them. IO errors become ConnectionException, cancellation passes through, and other errors
 * become UnexpectedException.
 */
package com.velsario.iksdk.core.catalogue

import com.velsario.iksdk.core.catalogue.data.Catalogue
import com.velsario.iksdk.core.catalogue.data.CatalogueType
import com.velsario.iksdk.core.io.base.checkApiErrors
import com.velsario.iksdk.core.io.base.data.exceptions.ConnectionException
import com.velsario.iksdk.core.io.base.data.exceptions.UnexpectedException
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.store.StoreDataSource
import com.velsario.iksdk.core.store.exception.StoresNotAvailableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal class RemoteCatalogueDataSource(
    private val logger: Logger,
    private val catalogueApi: CatalogueApi,
    private val storeDataSource: StoreDataSource,
    val ioScope: CoroutineScope
) : CatalogueDataSource {

    /**
     * The API response goes through checkApiErrors before mapping, and a null item list gives an
     * empty result.
     */
    override suspend fun getCatalogueByType(
        catalogueType: CatalogueType,
        merchantId: String,
        storeId: String?
    ): List<Catalogue> = try {
        // Without a store id, the merchant's first store is used
        val storeIdToUse = storeId
            ?: storeDataSource.fetchStores(merchantId).firstOrNull()?.id
            ?: throw StoresNotAvailableException()

        catalogueApi.getCatalogue(
            merchantId,
            storeIdToUse,
            catalogueType.typeName
        ).checkApiErrors(logger).catalogueItems?.map {
            it.toCatalogueItem()
        } ?: emptyList()
    } catch (e: IOException) {
        // Network failures from fetchStores or getCatalogue reach callers as ConnectionException.
        throw ConnectionException(msg = e.message, error = e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch so it is not wrapped as
        // UnexpectedException.
        throw e
    } catch (e: Exception) {
        throw UnexpectedException(msg = e.message, error = e)
    }

    @Throws(ConnectionException::class, UnexpectedException::class)
    override suspend fun getProductAndServices(
        merchantId: String,
        storeId: String?
    ): List<Catalogue> = try {
        // The store is resolved once here, so both concurrent lookups get a non-null id and skip
        // their own fetchStores call.
        val storeIdToUse = storeId
            ?: storeDataSource.fetchStores(merchantId).firstOrNull()?.id
            ?: throw StoresNotAvailableException()

        // Both async blocks start before either await, so the two requests can run at the same
        // time.
        val products = ioScope.async {
            getCatalogueByType(CatalogueType.PRODUCT, merchantId, storeIdToUse)
        }
        val services = ioScope.async {
            getCatalogueByType(CatalogueType.SERVICE, merchantId, storeIdToUse)
        }
        // Products come first, then services. A failure in either rethrows from await() and is
        // wrapped below, except a ConnectionException, which is passed on as it is.
        products.await() + services.await()
    } catch (e: ConnectionException) {
        // ConnectionException is already wrapped by getCatalogueByType, so it is rethrown without
        // another layer.
        throw e
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        throw ConnectionException(msg = e.message, error = e)
    } catch (e: Exception) {
        throw UnexpectedException(msg = e.message, error = e)
    }
}
