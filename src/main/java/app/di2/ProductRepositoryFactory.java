/*
 * Produces a ProductRepository from a Context, a CoroutineScope and a ProductsAPI by passing all
 * three to RepositoryModule.provideProductsRepository. The factory stores only the three providers
 * and resolves them on each get().
 */
package app.di2;

import android.content.Context;

import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.products.data.repositories.ProductRepository;

public final class ProductRepositoryFactory implements dagger.internal.Factory<ProductRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  public final Provider<ProductsAPI> productsApiProvider;

  public ProductRepositoryFactory(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<ProductsAPI> productsApiProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.productsApiProvider = productsApiProvider;
  }

  @Override
  public ProductRepository get() {
    // Resolution follows argument order: Context, then scope, then ProductsAPI. If resolving the
    // scope throws, the ProductsAPI provider is never called.
    return provideProductRepository(contextProvider.get(), coroutineScopeProvider.get(), productsApiProvider.get());
  }

  public static ProductRepositoryFactory create(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<ProductsAPI> productsApiProvider) {
    return new ProductRepositoryFactory(contextProvider, coroutineScopeProvider, productsApiProvider);
  }

  public static ProductRepository provideProductRepository(Context context,
      kotlinx.coroutines.CoroutineScope coroutineScope, ProductsAPI productsApi) {
    // The static form accepts ready values, and a null repository from the module is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductsRepository(context, coroutineScope, productsApi));
  }
}
