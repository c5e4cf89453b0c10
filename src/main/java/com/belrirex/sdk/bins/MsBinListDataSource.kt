/*
 * Contract for obtaining the bin list as a flow of resource states, given an optional modified
 * date.
 */
package com.belrirex.sdk.bins

import com.belrirex.sdk.bins.data.rest.BGetBinResponse
import com.belrirex.sdk.ext.EmergeResource
import kotlinx.coroutines.flow.Flow

interface MsBinListDataSource {
    fun getBinList(modifiedDate: String?): Flow<EmergeResource<BGetBinResponse>>
}
