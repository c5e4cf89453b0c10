/*
 * Supplies DeleteBasketItemUsecase instances, one per get() call. Each is built around the
 * BasketRepository the stored provider returns at that moment. newInstance does the construction
 * and create() wraps a provider.
 */
package ik.emerge.velsario.vend.prepaid.basket.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;

import javax.inject.Provider;

public final class DeleteBasketItemUsecase_Factory implements Factory<DeleteBasketItemUsecase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public DeleteBasketItemUsecase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public DeleteBasketItemUsecase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static DeleteBasketItemUsecase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new DeleteBasketItemUsecase_Factory(basketRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case directly without a
   * provider.
   */
  public static DeleteBasketItemUsecase newInstance(BasketRepository basketRepository) {
    return new DeleteBasketItemUsecase(basketRepository);
  }
}
