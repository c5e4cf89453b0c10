/*
 * Supplies a GetBasketItemsUsecase to Dagger by pulling a BasketRepository from its provider and
 * passing it to VendModule.provideGetBasketItemsUseCase. Both get() and direct callers go through
 * the one static helper, so both get the same non-null check.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.prepaid.basket.usecases.GetBasketItemsUsecase;

import javax.inject.Provider;

public final class VendModule_ProvideGetBasketItemsUseCaseFactory implements Factory<GetBasketItemsUsecase> {
  private final VendModule module;

  private final Provider<BasketRepository> repositoryProvider;

  public VendModule_ProvideGetBasketItemsUseCaseFactory(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBasketItemsUsecase get() {
    // The repository is fetched from its provider on every call, and this factory keeps no result
    // between calls.
    return provideGetBasketItemsUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideGetBasketItemsUseCaseFactory create(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    return new VendModule_ProvideGetBasketItemsUseCaseFactory(module, repositoryProvider);
  }

  public static GetBasketItemsUsecase provideGetBasketItemsUseCase(VendModule instance,
      BasketRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBasketItemsUseCase(repository));
  }
}
