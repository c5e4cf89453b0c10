/*
 * Supplies a LocalBasketDatasource built by the module instance's createLocalBasketDatasource from
 * a BasketItemDao and a ContextPair. The dao is the type BasketDatabaseFactory supplies, and the
 * datasource is what BasketRepositoryFactory takes as input. Both inputs are resolved from their
 * providers on each get() call, and the result is null-checked.
 */
package app.inject.vend;

import app.connector.ContextPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao;
import ik.emerge.velsario.vend.modules.basket.data.database.LocalBasketDatasource;
import javax.inject.Provider;

public final class LocalBasketDatasourceFactory implements Factory<LocalBasketDatasource> {
  public final VendUseCaseFactory moduleFactory;

  /**
   * Supplies the dao handed to the module, resolved inside get() rather than at construction.
   */
  public final Provider<BasketItemDao> basketDaoProvider;

  /**
   * Second input to createLocalBasketDatasource, resolved after the dao on each call.
   */
  public final Provider<ContextPair> contextPairProvider;

  public LocalBasketDatasourceFactory(VendUseCaseFactory moduleFactory,
      Provider<BasketItemDao> basketDaoProvider, Provider<ContextPair> contextPairProvider) {
    this.moduleFactory = moduleFactory;
    this.basketDaoProvider = basketDaoProvider;
    this.contextPairProvider = contextPairProvider;
  }

  @Override
  public LocalBasketDatasource get() {
    // The dao is resolved before the ContextPair because Java evaluates arguments left to right. Keep
    // this order if either provider has side effects.
    return provideLocalBasketDatasource(moduleFactory, basketDaoProvider.get(), contextPairProvider.get());
  }

  public static LocalBasketDatasourceFactory create(VendUseCaseFactory moduleFactory,
      Provider<BasketItemDao> basketDaoProvider, Provider<ContextPair> contextPairProvider) {
    return new LocalBasketDatasourceFactory(moduleFactory, basketDaoProvider, contextPairProvider);
  }

  public static LocalBasketDatasource provideLocalBasketDatasource(
      VendUseCaseFactory moduleFactory, BasketItemDao basketDao, ContextPair contextPair) {
    // A null datasource from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createLocalBasketDatasource(basketDao, contextPair));
  }
}
