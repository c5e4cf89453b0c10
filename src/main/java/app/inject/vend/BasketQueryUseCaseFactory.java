/*
 * Supplies a BasketItemAdder by passing the BasketRepository from repositoryProvider to the module
 * instance's createBasketCountUseCase, then null-checking the result.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.modules.basket.usecases.BasketItemAdder;
import javax.inject.Provider;

public final class BasketQueryUseCaseFactory implements Factory<BasketItemAdder> {
  /**
   * Held directly and passed unchanged to the static provide method. A null module fails only when
   * get() runs, not at construction.
   */
  public final VendUseCaseFactory moduleFactory;

  public final Provider<BasketRepository> repositoryProvider;

  public BasketQueryUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketItemAdder get() {
    // Each call makes one repository lookup, and nothing is cached by this factory.
    return provideBasketQueryUseCase(moduleFactory, repositoryProvider.get());
  }

  public static BasketQueryUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    return new BasketQueryUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static BasketItemAdder provideBasketQueryUseCase(VendUseCaseFactory moduleFactory,
      BasketRepository repository) {
    // Throws a NullPointerException if createBasketCountUseCase returns null.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createBasketCountUseCase(repository));
  }
}
