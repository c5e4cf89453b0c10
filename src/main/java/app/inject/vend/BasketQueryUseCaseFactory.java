package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.modules.basket.usecases.BasketItemAdder;
import inject.Provider2;

/**
 * Supplies BasketItemAdder, built by moduleFactory.createBasketCountUseCase from the
 * BasketRepository. The BasketItemAdder type is what gets bound, so consumers request that type.
 */
public final class BasketQueryUseCaseFactory implements Factory<BasketItemAdder> {
  public final VendUseCaseFactory moduleFactory;

  public final Provider2<BasketRepository> repositoryProvider;

  public BasketQueryUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider2<BasketRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketItemAdder get() {
    return provideBasketQueryUseCase(moduleFactory, repositoryProvider.get());
  }

  public static BasketQueryUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider2<BasketRepository> repositoryProvider) {
    return new BasketQueryUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static BasketItemAdder provideBasketQueryUseCase(VendUseCaseFactory moduleFactory,
      BasketRepository repository) {
    return Preconditions.f(moduleFactory.createBasketCountUseCase(repository));
  }
}
