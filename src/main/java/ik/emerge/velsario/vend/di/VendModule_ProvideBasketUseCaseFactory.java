package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.vend.modules.basket.data.database.LocalBasketDatasource;
import ik.emerge.velsario.vend.modules.basket.data.database.PrepaidBasketDAO;

import javax.inject.Provider;

/**
 * Supplies a LocalBasketDatasource by passing a PrepaidBasketDAO and a DispatcherProvider to
 * provideBasketUseCase on a VendModule instance. The DAO type is the one the prepaid basket table
 * factory yields, and the result is the type the basket repository factory consumes. The static
 * method throws if the module returns null.
 */
public final class VendModule_ProvideBasketUseCaseFactory implements Factory<LocalBasketDatasource> {
  private final VendModule module;

  private final Provider<PrepaidBasketDAO> basketDAOProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public VendModule_ProvideBasketUseCaseFactory(VendModule module,
      Provider<PrepaidBasketDAO> basketDAOProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.basketDAOProvider = basketDAOProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalBasketDatasource get() {
    // The DAO is obtained before the dispatcher, matching the parameter order of
    // provideBasketUseCase; both providers are queried on each call.
    return provideBasketUseCase(module, basketDAOProvider.get(), dispatcherProvider.get());
  }

  public static VendModule_ProvideBasketUseCaseFactory create(VendModule module,
      Provider<PrepaidBasketDAO> basketDAOProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new VendModule_ProvideBasketUseCaseFactory(module, basketDAOProvider, dispatcherProvider);
  }

  public static LocalBasketDatasource provideBasketUseCase(VendModule instance,
      PrepaidBasketDAO basketDAO, DispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketUseCase(basketDAO, dispatcher));
  }
}
