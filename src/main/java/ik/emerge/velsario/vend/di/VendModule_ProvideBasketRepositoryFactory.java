/*
 * Supplies a BasketRepository by passing a LocalBasketDatasource from its provider to
 * provideBasketRepository on a VendModule instance. The factory keeps the module and the provider
 * together, so create() needs both. The static method turns a null result into an exception
 * instead of returning null.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.basket.data.database.LocalBasketDatasource;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;

import javax.inject.Provider;

public final class VendModule_ProvideBasketRepositoryFactory implements Factory<BasketRepository> {
  private final VendModule module;

  private final Provider<LocalBasketDatasource> localBasketDatasourceProvider;

  public VendModule_ProvideBasketRepositoryFactory(VendModule module,
      Provider<LocalBasketDatasource> localBasketDatasourceProvider) {
    this.module = module;
    this.localBasketDatasourceProvider = localBasketDatasourceProvider;
  }

  @Override
  public BasketRepository get() {
    // The datasource is fetched anew on every call, and the same module instance is reused each
    // time.
    return provideBasketRepository(module, localBasketDatasourceProvider.get());
  }

  public static VendModule_ProvideBasketRepositoryFactory create(VendModule module,
      Provider<LocalBasketDatasource> localBasketDatasourceProvider) {
    return new VendModule_ProvideBasketRepositoryFactory(module, localBasketDatasourceProvider);
  }

  /**
   * A caller holding a module and a datasource can call this directly and bypass the provider.
   */
  public static BasketRepository provideBasketRepository(VendModule instance,
      LocalBasketDatasource localBasketDatasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketRepository(localBasketDatasource));
  }
}
