/*
 * Declares the source of vend product items, delivered as a flow of Resource-wrapped lists.
 */
package ik.emerge.velsario.vend.products

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.products.data.VendProductItem
import kotlinx.coroutines.flow.Flow

interface VendProductsRepository {
    suspend fun getProductItems(): Flow<Resource<List<VendProductItem>>>
}
