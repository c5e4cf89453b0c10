/*
 * Supplies AddBasketItemUseCase instances to the dependency graph. On each call, get() fetches a
 * BasketRepository from the stored provider and passes it to newInstance, which invokes the use
 * case constructor. create() wraps a provider in a fresh factory.
 */
package ik.emerge.velsario.vend.prepaid.basket.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;

import javax.inject.Provider;

public final class AddBasketItemUseCase_Factory implements Factory<AddBasketItemUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public AddBasketItemUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public AddBasketItemUseCase get() {
    // This factory does no caching: each get() yields a new use case around whatever repository
    // the provider returns.
    return newInstance(basketRepositoryProvider.get());
  }

  public static AddBasketItemUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new AddBasketItemUseCase_Factory(basketRepositoryProvider);
  }

  public static AddBasketItemUseCase newInstance(BasketRepository basketRepository) {
    return new AddBasketItemUseCase(basketRepository);
  }
}
