/*
 * Supplies DeleteBasketItemsUsecase instances for injection. get() resolves the BasketRepository
 * provider and hands the result to newInstance, which calls the constructor. create() builds a
 * factory around the provider.
 */
package ik.emerge.velsario.vend.prepaid.basket.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;

import javax.inject.Provider;

public final class DeleteBasketItemsUsecase_Factory implements Factory<DeleteBasketItemsUsecase> {
  /**
   * The dependency is held as a provider rather than a repository, so resolving it waits until
   * get() runs.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public DeleteBasketItemsUsecase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public DeleteBasketItemsUsecase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static DeleteBasketItemsUsecase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new DeleteBasketItemsUsecase_Factory(basketRepositoryProvider);
  }

  public static DeleteBasketItemsUsecase newInstance(BasketRepository basketRepository) {
    return new DeleteBasketItemsUsecase(basketRepository);
  }
}
