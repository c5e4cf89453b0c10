/*
 * Supplies a fixed catalogue of three vend product entries (airtime and data, prepaid utilities,
 * other bills) as a flow that reports loading and then success. The list is built in code with no
 * I/O. The flow runs upstream on the dispatcher's primaryContext.
 */
package ik.emerge.velsario.vend.products

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.connector.ContextPair
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.products.data.VendProductType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ik.emerge.velsario.vend.products.data.VendProductItem

class DefaultVendProductsRepository(
    private val dispatcher: ContextPair,
) : ProductsRepository {

    /**
     * The block runs again for each collection, so every collector gets its own
     * loading-then-success pair; flowOn moves that work to primaryContext.
     */
    override suspend fun fetchProducts(): Flow<Resource<List<VendProductItem>>> = flow {
        val products = listOf(
            VendProductItem(
                iconRes = R.drawable.ik_vend_airtime,
                titleRes = R.string.vend_products_airtime_title,
                descriptionRes = R.string.vend_products_airtime_description,
                type = VendProductType.AIR_TIME_DATA,
            ),
            VendProductItem(
                iconRes = R.drawable.ik_vend_utilities,
                titleRes = R.string.vend_products_prepaid_title,
                descriptionRes = R.string.vend_products_prepaid_description,
                type = VendProductType.PREPAID_UTILITIES,
            ),
            VendProductItem(
                iconRes = R.drawable.ik_vend_bills,
                titleRes = R.string.vend_products_bills_title,
                descriptionRes = R.string.vend_products_bills_description,
                type = VendProductType.OTHER_BILLS,
            ),
        )

        // Collectors see loading first and success second. The list is built before either emit,
        // so no work comes between them.
        emit(Resource.loading())

        emit(Resource.success(products))
    }.flowOn(dispatcher.primaryContext)
}
