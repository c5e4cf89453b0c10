/*
 * Contract for loading prepaid products as a flow of loading, success or error states.
 */
package com.belrirex.sdk.vend.prepaid

import com.belrirex.sdk.ext.EmergeResource
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import kotlinx.coroutines.flow.Flow

interface PrepaidDataSource {
    suspend fun getPrepaidProducts(appVersionName: String): Flow<EmergeResource<List<PrepaidProduct>>>
}
