/*
 * Supplies a BasketRepository built from a LocalBasketDatasource by the module instance's
 * createBasketRepository. BasketRepository is the input taken by the basket use case factories in
 * this package.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.database.LocalBasketDatasource;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import javax.inject.Provider;

public final class BasketRepositoryFactory implements Factory<BasketRepository> {
  public final VendUseCaseFactory moduleFactory;

  public final Provider<LocalBasketDatasource> datasourceProvider;

  public BasketRepositoryFactory(VendUseCaseFactory moduleFactory,
      Provider<LocalBasketDatasource> datasourceProvider) {
    this.moduleFactory = moduleFactory;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public BasketRepository get() {
    // The datasource is resolved on every call, which in turn resolves whatever the datasource
    // provider depends on, such as the dao and the ContextPair.
    return provideBasketRepository(moduleFactory, datasourceProvider.get());
  }

  public static BasketRepositoryFactory create(VendUseCaseFactory moduleFactory,
      Provider<LocalBasketDatasource> datasourceProvider) {
    return new BasketRepositoryFactory(moduleFactory, datasourceProvider);
  }

  public static BasketRepository provideBasketRepository(VendUseCaseFactory moduleFactory,
      LocalBasketDatasource datasource) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createBasketRepository(datasource));
  }
}
