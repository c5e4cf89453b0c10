/*
 * Supplies a DeleteBasketItemsUsecase. get() resolves the BasketRepository, and the module
 * instance's createDeleteBasketItemsUseCase builds the result, which is null-checked before
 * injection.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.modules.basket.usecases.DeleteBasketItemsUsecase;
import javax.inject.Provider;

public final class DeleteBasketItemsUseCaseFactory implements Factory<DeleteBasketItemsUsecase> {
  /**
   * Stored as the module object itself, whose instance method does the construction. It is passed
   * unchanged on each call.
   */
  public final VendUseCaseFactory moduleFactory;

  public final Provider<BasketRepository> repositoryProvider;

  public DeleteBasketItemsUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBasketItemsUsecase get() {
    // The repository is looked up on each call, and this class caches nothing between calls.
    return provideDeleteBasketItemsUseCase(moduleFactory, repositoryProvider.get());
  }

  public static DeleteBasketItemsUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    return new DeleteBasketItemsUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static DeleteBasketItemsUsecase provideDeleteBasketItemsUseCase(
      VendUseCaseFactory moduleFactory, BasketRepository repository) {
    // Static entry point that takes both the module and an already resolved repository. A null
    // from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createDeleteBasketItemsUseCase(repository));
  }
}
