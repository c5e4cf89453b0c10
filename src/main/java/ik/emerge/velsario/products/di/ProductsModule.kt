/*
 * Exposes ProductsAPI to Hilt by letting the AWSRetrofit instance from NetworkModule generate its
 * implementation; being unscoped, each injection creates a fresh one.
 */
package ik.emerge.velsario.products.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ProductsModule {

    @Provides
    fun providesProductsApi(@Named("AWSRetrofit") retrofit: Retrofit): ProductsAPI {
        return retrofit.create(ProductsAPI::class.java)
    }

}
