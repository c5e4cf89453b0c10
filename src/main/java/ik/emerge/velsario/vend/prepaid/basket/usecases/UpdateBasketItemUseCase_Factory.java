/*
 * Supplies UpdateBasketItemUseCase instances for injection, in the same way as the other basket
 * use-case factories. get() resolves the BasketRepository provider, newInstance calls the
 * constructor, and create() wraps a provider in a new factory.
 */
package ik.emerge.velsario.vend.prepaid.basket.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;

import javax.inject.Provider;

public final class UpdateBasketItemUseCase_Factory implements Factory<UpdateBasketItemUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public UpdateBasketItemUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public UpdateBasketItemUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static UpdateBasketItemUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    // Returns a new factory on each call; nothing here merges factories built around the same
    // provider.
    return new UpdateBasketItemUseCase_Factory(basketRepositoryProvider);
  }

  public static UpdateBasketItemUseCase newInstance(BasketRepository basketRepository) {
    return new UpdateBasketItemUseCase(basketRepository);
  }
}
