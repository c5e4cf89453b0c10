/*
 * Every method suspends except observeByProvider, whose Flow keeps emitting for as long as it is
 * collected. saveProducts and deleteAll are the only writes; the other methods only read.
 */
package app.pagecache

import kotlinx.coroutines.flow.Flow

/**
 * Store of the prepaid products (airtime, data, SMS, gaming vouchers) cached from the vend
 * server, one [TransactionRecord] per product: code is the network or provider, reference the
 * product type. The prepaid repository refills it after each download and reads the networks,
 * types and products of the vend screens from it.
 */
interface PageDao {

    /** Every stored product. */
    suspend fun getStoredProducts(): List<TransactionRecord>

    /** Every stored product; empty until the first download is saved. */
    suspend fun getCachedProducts(): List<TransactionRecord>

    suspend fun saveProducts(products: List<TransactionRecord>)

    /**
     * Empties the store; until saveProducts runs again, the getters return empty lists and an
     * active observeByProvider flow emits an empty list.
     */
    suspend fun deleteAll()

    /** The products of one network (code). */
    suspend fun getProductsByNetwork(network: String): List<TransactionRecord>

    /** The products of one network (code) and type (reference). */
    suspend fun getProductsByNetworkAndType(network: String, type: String): List<TransactionRecord>

    /** One product per network offering the given provider type, emitted again on each change. */
    fun observeByProvider(providerType: String): Flow<List<TransactionRecord>>
}
