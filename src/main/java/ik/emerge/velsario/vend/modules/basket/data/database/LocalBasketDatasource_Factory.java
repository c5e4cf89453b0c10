/*
 * Builds LocalBasketDatasource instances for Dagger from a PrepaidBasketDAO and a
 * DispatcherProvider, passed to the constructor in that order. The create method stores the two
 * providers in a new factory, and get resolves both and delegates to newInstance. Code that
 * already has the DAO and dispatcher provider can call newInstance and bypass the providers.
 */
package ik.emerge.velsario.vend.modules.basket.data.database;

import dagger.internal.Factory;

import ik.emerge.velsario.helper.DispatcherProvider;

import javax.inject.Provider;

public final class LocalBasketDatasource_Factory implements Factory<LocalBasketDatasource> {
  private final Provider<PrepaidBasketDAO> prepaidBasketDAOProvider;

  /**
   * The field is named dispatcherProvider but holds a Dagger Provider of DispatcherProvider, so
   * get must call get on it before use.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public LocalBasketDatasource_Factory(Provider<PrepaidBasketDAO> prepaidBasketDAOProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.prepaidBasketDAOProvider = prepaidBasketDAOProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalBasketDatasource get() {
    // The DAO provider is asked first and the dispatcher provider second, both on every call, so
    // each data source receives whatever instances their scopes yield at that time.
    return newInstance(prepaidBasketDAOProvider.get(), dispatcherProvider.get());
  }

  public static LocalBasketDatasource_Factory create(
      Provider<PrepaidBasketDAO> prepaidBasketDAOProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LocalBasketDatasource_Factory(prepaidBasketDAOProvider, dispatcherProvider);
  }

  public static LocalBasketDatasource newInstance(PrepaidBasketDAO prepaidBasketDAO,
      DispatcherProvider dispatcherProvider) {
    return new LocalBasketDatasource(prepaidBasketDAO, dispatcherProvider);
  }
}
