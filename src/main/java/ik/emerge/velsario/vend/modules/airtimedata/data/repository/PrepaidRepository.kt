/*
 * Declares how prepaid products are requested and saved, filtered by network and type, and grouped
 * into types per network, with most calls returning a Flow of Resource values.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.repository

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProvider
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface PrepaidRepository {

    suspend fun requestAndSaveProducts(): Flow<Resource<List<PrepaidProduct>>>

    suspend fun getProductsByNetworkAndType(networkId: String, typeId: String): Flow<Resource<List<PrepaidProduct>>>

    suspend fun getTypes(networkId: String): Flow<Resource<List<PrepaidType>>>

    /**
     * This returns nothing, so provider lists reach the caller only through the given stream,
     * alongside the scope it passes in.
     */
    fun observePrepaidProviders(
        scope: CoroutineScope,
        providerType: PrepaidProviderType,
        stream: MutableSharedFlow<Resource<List<PrepaidProvider>>>
    )
}
