/*
 * Declares the Retrofit endpoint that fetches one catalogue type for a merchant store.
 */
package com.velsario.iksdk.core.catalogue

import com.velsario.iksdk.core.catalogue.dto.CatalogueResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface CatalogueApi {

    /**
     * The merchant and store IDs share one owner segment: merchant M1 and store S2 give
     * owners/Merchant-M1-S2.
     */
    @GET("/product-management/v1/owners/Merchant-{merchantId}-{storeId}/catalogue/{catalogueType}")
    suspend fun getCatalogue(
        @Path("merchantId") merchantId: String,
        @Path("storeId") storeId: String,
        @Path("catalogueType") catalogueType: String,
    ): Response<CatalogueResponseDto>
}
