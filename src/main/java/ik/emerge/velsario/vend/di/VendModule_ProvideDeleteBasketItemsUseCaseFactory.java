/*
 * Supplies a DeleteBasketItemsUsecase by passing a BasketRepository from its provider to
 * provideDeleteBasketItemsUseCase on a VendModule instance. The factory holds the module and the
 * provider, so create() needs both. The static method throws if the module returns null.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.prepaid.basket.usecases.DeleteBasketItemsUsecase;

import javax.inject.Provider;

public final class VendModule_ProvideDeleteBasketItemsUseCaseFactory implements Factory<DeleteBasketItemsUsecase> {
  private final VendModule module;

  private final Provider<BasketRepository> repositoryProvider;

  public VendModule_ProvideDeleteBasketItemsUseCaseFactory(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBasketItemsUsecase get() {
    // A repository is fetched on each call, then handed to the same module instance.
    return provideDeleteBasketItemsUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideDeleteBasketItemsUseCaseFactory create(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    return new VendModule_ProvideDeleteBasketItemsUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteBasketItemsUsecase provideDeleteBasketItemsUseCase(VendModule instance,
      BasketRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteBasketItemsUseCase(repository));
  }
}
