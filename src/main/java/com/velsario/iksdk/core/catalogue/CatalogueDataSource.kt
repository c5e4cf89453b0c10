package com.velsario.iksdk.core.catalogue

import com.velsario.iksdk.core.catalogue.data.Catalogue
import com.velsario.iksdk.core.catalogue.data.CatalogueType
import com.velsario.iksdk.core.io.base.data.exceptions.ConnectionException
import com.velsario.iksdk.core.io.base.data.exceptions.UnexpectedException

internal interface CatalogueDataSource {

    /**
     * Retrieves the total items from all of the catalogues
     *
     * @param merchantId The merchant ID
     * @param storeId The store ID
     *
     * @return List of catalogue
     */
    @Throws(ConnectionException::class, UnexpectedException::class)
    suspend fun getProductAndServices(
        merchantId: String,
        storeId: String? = null,
    ): List<Catalogue>

    /**
     * Retrieves the total items for the type of the selected catalogue. [CatalogueType]
     *
     * @param catalogueType The catalogue type
     * @param merchantId The merchant ID
     * @param storeId the store ID
     *
     * @return List of catalogue
     */
    suspend fun getCatalogueByType(
        catalogueType: CatalogueType,
        merchantId: String,
        storeId: String? = null,
    ): List<Catalogue>
}
