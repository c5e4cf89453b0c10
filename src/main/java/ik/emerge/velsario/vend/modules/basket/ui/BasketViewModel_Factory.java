/*
 * Supplies BasketViewModel instances to Dagger from six Providers: the basket-item use cases for
 * get, add, update, delete-many and delete-one, plus CartUseCases. The constructor or create()
 * stores the providers. get() resolves each provider and hands the results to newInstance, which
 * calls the BasketViewModel constructor directly. The argument order is the same in the
 * constructor, create, get and newInstance, and it must match the BasketViewModel constructor.
 */
package ik.emerge.velsario.vend.modules.basket.ui;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.vend.prepaid.basket.usecases.AddBasketItemUseCase;
import ik.emerge.velsario.vend.prepaid.basket.usecases.DeleteBasketItemUsecase;
import ik.emerge.velsario.vend.prepaid.basket.usecases.DeleteBasketItemsUsecase;
import ik.emerge.velsario.vend.prepaid.basket.usecases.GetBasketItemsUsecase;
import ik.emerge.velsario.vend.prepaid.basket.usecases.UpdateBasketItemUseCase;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * The providers are kept rather than resolved values, so each get() asks them again. Whether
   * that yields shared or fresh use-case objects depends on how each provider is bound.
   */
  private final Provider<GetBasketItemsUsecase> getBasketItemsUseCaseProvider;

  private final Provider<AddBasketItemUseCase> addBasketItemUseCaseProvider;

  private final Provider<UpdateBasketItemUseCase> updateBasketItemUseCaseProvider;

  private final Provider<DeleteBasketItemsUsecase> deleteBasketItemsUseCaseProvider;

  private final Provider<DeleteBasketItemUsecase> deleteBasketItemUseCaseProvider;

  private final Provider<CartUseCases> cartUseCaseProvider;

  public BasketViewModel_Factory(Provider<GetBasketItemsUsecase> getBasketItemsUseCaseProvider,
      Provider<AddBasketItemUseCase> addBasketItemUseCaseProvider,
      Provider<UpdateBasketItemUseCase> updateBasketItemUseCaseProvider,
      Provider<DeleteBasketItemsUsecase> deleteBasketItemsUseCaseProvider,
      Provider<DeleteBasketItemUsecase> deleteBasketItemUseCaseProvider,
      Provider<CartUseCases> cartUseCaseProvider) {
    this.getBasketItemsUseCaseProvider = getBasketItemsUseCaseProvider;
    this.addBasketItemUseCaseProvider = addBasketItemUseCaseProvider;
    this.updateBasketItemUseCaseProvider = updateBasketItemUseCaseProvider;
    this.deleteBasketItemsUseCaseProvider = deleteBasketItemsUseCaseProvider;
    this.deleteBasketItemUseCaseProvider = deleteBasketItemUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public BasketViewModel get() {
    // Resolves all six providers once per call, left to right, and builds a new view model. A
    // provider that throws stops construction before BasketViewModel is created.
    return newInstance(getBasketItemsUseCaseProvider.get(), addBasketItemUseCaseProvider.get(), updateBasketItemUseCaseProvider.get(), deleteBasketItemsUseCaseProvider.get(), deleteBasketItemUseCaseProvider.get(), cartUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, so a factory can be obtained without
   * calling new.
   */
  public static BasketViewModel_Factory create(
      Provider<GetBasketItemsUsecase> getBasketItemsUseCaseProvider,
      Provider<AddBasketItemUseCase> addBasketItemUseCaseProvider,
      Provider<UpdateBasketItemUseCase> updateBasketItemUseCaseProvider,
      Provider<DeleteBasketItemsUsecase> deleteBasketItemsUseCaseProvider,
      Provider<DeleteBasketItemUsecase> deleteBasketItemUseCaseProvider,
      Provider<CartUseCases> cartUseCaseProvider) {
    return new BasketViewModel_Factory(getBasketItemsUseCaseProvider, addBasketItemUseCaseProvider, updateBasketItemUseCaseProvider, deleteBasketItemsUseCaseProvider, deleteBasketItemUseCaseProvider, cartUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, skipping the providers.
   */
  public static BasketViewModel newInstance(GetBasketItemsUsecase getBasketItemsUseCase,
      AddBasketItemUseCase addBasketItemUseCase,
      UpdateBasketItemUseCase updateBasketItemUseCase,
      DeleteBasketItemsUsecase deleteBasketItemsUseCase,
      DeleteBasketItemUsecase deleteBasketItemUseCase, CartUseCases cartUseCase) {
    return new BasketViewModel(getBasketItemsUseCase, addBasketItemUseCase, updateBasketItemUseCase, deleteBasketItemsUseCase, deleteBasketItemUseCase, cartUseCase);
  }
}
