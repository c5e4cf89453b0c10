/*
 * Turns the injected Retrofit into a ProductsAPI by delegating to
 * ProductsModule.INSTANCE.providesProductsApi, and throws if that returns null.
 */
package ik.emerge.velsario.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductsModule_ProvidesProductsApiFactory implements Factory<ProductsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductsModule_ProvidesProductsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsAPI get() {
    // Which Retrofit arrives here depends on the binding wired to retrofitProvider. This class
    // does not choose between instances such as the one from providesAWSRetrofit.
    return providesProductsApi(retrofitProvider.get());
  }

  public static ProductsModule_ProvidesProductsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductsModule_ProvidesProductsApiFactory(retrofitProvider);
  }

  public static ProductsAPI providesProductsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductsModule.INSTANCE.providesProductsApi(retrofit));
  }
}
