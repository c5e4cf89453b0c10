/*
 * Supplies GetBasketItemsUsecase instances. Every get() resolves the stored BasketRepository
 * provider and passes the repository to newInstance, which calls the constructor. create() wraps
 * the provider.
 */
package ik.emerge.velsario.vend.prepaid.basket.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;

import javax.inject.Provider;

public final class GetBasketItemsUsecase_Factory implements Factory<GetBasketItemsUsecase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasketItemsUsecase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasketItemsUsecase get() {
    // Every call produces a new use case object; only the repository may be shared, depending on
    // how it is bound.
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetBasketItemsUsecase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasketItemsUsecase_Factory(basketRepositoryProvider);
  }

  public static GetBasketItemsUsecase newInstance(BasketRepository basketRepository) {
    return new GetBasketItemsUsecase(basketRepository);
  }
}
