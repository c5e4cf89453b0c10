/*
 * Produces a ProductsRepository from a Context, a CoroutineScope and a ProductsAPI. The factory
 * holds one provider per input, and get() resolves all three before handing construction to
 * RepositoryModule.INSTANCE. Any change to the module method's parameter list must be mirrored in
 * the fields, the constructor, create() and the static helper.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI;
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ProductsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesProductsRepositoryFactory implements Factory<ProductsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ProductsAPI> productsAPIProvider;

  public RepositoryModule_ProvidesProductsRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ProductsAPI> productsAPIProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.productsAPIProvider = productsAPIProvider;
  }

  @Override
  public ProductsRepository get() {
    // Providers are resolved in the order context, scope, productsAPI on every call, and no value
    // is kept between calls.
    return providesProductsRepository(contextProvider.get(), scopeProvider.get(), productsAPIProvider.get());
  }

  public static RepositoryModule_ProvidesProductsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ProductsAPI> productsAPIProvider) {
    return new RepositoryModule_ProvidesProductsRepositoryFactory(contextProvider, scopeProvider, productsAPIProvider);
  }

  public static ProductsRepository providesProductsRepository(Context context,
      CoroutineScope scope, ProductsAPI productsAPI) {
    // Throws a NullPointerException instead of returning null if the module yields no repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesProductsRepository(context, scope, productsAPI));
  }
}
