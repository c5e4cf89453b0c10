package app.inject.vend;

import app.connector.ContextPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao;
import ik.emerge.velsario.vend.modules.basket.data.database.LocalBasketDatasource;
import javax.inject.Provider;

/**
 * Supplies LocalBasketDatasource by combining a BasketItemDao with a ContextPair through
 * moduleFactory.createLocalBasketDatasource.
 */
public final class LocalBasketDatasourceFactory implements Factory<LocalBasketDatasource> {
  public final VendUseCaseFactory moduleFactory;

  public final Provider<BasketItemDao> databaseProvider;

  public final Provider<ContextPair> cacheProvider;

  public LocalBasketDatasourceFactory(VendUseCaseFactory moduleFactory,
      Provider<BasketItemDao> databaseProvider, Provider<ContextPair> cacheProvider) {
    this.moduleFactory = moduleFactory;
    this.databaseProvider = databaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LocalBasketDatasource get() {
    // The dao is resolved before the cache because Java evaluates arguments left to right. Keep
    // this order if either provider has side effects.
    return provideLocalBasketDatasource(moduleFactory, databaseProvider.get(), cacheProvider.get());
  }

  public static LocalBasketDatasourceFactory create(VendUseCaseFactory moduleFactory,
      Provider<BasketItemDao> databaseProvider, Provider<ContextPair> cacheProvider) {
    return new LocalBasketDatasourceFactory(moduleFactory, databaseProvider, cacheProvider);
  }

  public static LocalBasketDatasource provideLocalBasketDatasource(
      VendUseCaseFactory moduleFactory, BasketItemDao database, ContextPair cache) {
    return Preconditions.checkNotNullFromProvides(moduleFactory.createLocalBasketDatasource(database, cache));
  }
}
