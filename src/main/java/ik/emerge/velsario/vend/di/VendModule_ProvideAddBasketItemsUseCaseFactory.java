/*
 * Supplies an AddBasketItemUseCase by passing a BasketRepository from its provider to
 * provideAddBasketItemsUseCase on a VendModule instance. Unlike the database factories, the module
 * here is an object the factory holds, so create() needs both the module and the provider. The
 * static method throws if the module returns null.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.prepaid.basket.usecases.AddBasketItemUseCase;

import javax.inject.Provider;

public final class VendModule_ProvideAddBasketItemsUseCaseFactory implements Factory<AddBasketItemUseCase> {
  private final VendModule module;

  private final Provider<BasketRepository> repositoryProvider;

  public VendModule_ProvideAddBasketItemsUseCaseFactory(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBasketItemUseCase get() {
    // The repository is fetched on each get() and handed to the same module instance.
    return provideAddBasketItemsUseCase(module, repositoryProvider.get());
  }

  public static VendModule_ProvideAddBasketItemsUseCaseFactory create(VendModule module,
      Provider<BasketRepository> repositoryProvider) {
    return new VendModule_ProvideAddBasketItemsUseCaseFactory(module, repositoryProvider);
  }

  public static AddBasketItemUseCase provideAddBasketItemsUseCase(VendModule instance,
      BasketRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddBasketItemsUseCase(repository));
  }
}
