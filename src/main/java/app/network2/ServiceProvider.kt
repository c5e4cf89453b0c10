/*
 * Builds the ProductsAPI service interface from a caller-supplied Retrofit instance.
 */
package app.network2

import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI
import retrofit2.Retrofit

object ServiceProvider {
    fun createApiService(retrofit: Retrofit): ProductsAPI =
        retrofit.create(ProductsAPI::class.java)
}
