/*
 * Supplies a BasketObserver by passing the BasketRepository from repositoryProvider to the module
 * instance's createBasketTotalUseCase.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.modules.basket.usecases.BasketObserver;
import javax.inject.Provider;

public final class BasketUseCaseFactory implements Factory<BasketObserver> {
  /**
   * The module instance is reused by every get(), and only the repository is looked up per call.
   */
  public final VendUseCaseFactory moduleFactory;

  /**
   * Resolved lazily inside get() rather than at construction, so building this factory does not
   * resolve the repository.
   */
  public final Provider<BasketRepository> repositoryProvider;

  public BasketUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketObserver get() {
    return provideBasketUseCase(moduleFactory, repositoryProvider.get());
  }

  public static BasketUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    return new BasketUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static BasketObserver provideBasketUseCase(VendUseCaseFactory moduleFactory,
      BasketRepository repository) {
    // checkNotNullFromProvides converts a null return into a NullPointerException, so no null
    // observer is injected.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createBasketTotalUseCase(repository));
  }
}
