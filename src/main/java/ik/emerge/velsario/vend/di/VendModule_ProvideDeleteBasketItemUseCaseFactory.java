/*
 * Supplies a DeleteBasketItemUsecase by passing a BasketRepository from its provider to
 * provideDeleteBasketItemUseCase on a VendModule instance. The factory holds the module and the
 * provider, so create() needs both. The static method throws if the module returns null.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.prepaid.basket.usecases.DeleteBasketItemUsecase;

import javax.inject.Provider;

public final class VendModule_ProvideDeleteBasketItemUseCaseFactory implements Factory<DeleteBasketItemUsecase> {
  private final VendModule module;

  private final Provider<BasketRepository> repositoryProvider;

  public VendModule_ProvideDeleteBasketItemUseCaseFactory(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBasketItemUsecase get() {
    // A repository is fetched on each call, then handed to the same module instance.
    return provideDeleteBasketItemUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideDeleteBasketItemUseCaseFactory create(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    return new VendModule_ProvideDeleteBasketItemUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteBasketItemUsecase provideDeleteBasketItemUseCase(VendModule instance,
      BasketRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteBasketItemUseCase(repository));
  }
}
