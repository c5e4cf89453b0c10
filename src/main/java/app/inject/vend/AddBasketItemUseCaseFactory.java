/*
 * Supplies an AddBasketItemUseCase by resolving a BasketRepository and calling
 * createAddBasketItemUseCase on the VendUseCaseFactory module instance held by this factory. The
 * result is null-checked before injection.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import ik.emerge.velsario.vend.modules.basket.usecases.AddBasketItemUseCase;
import javax.inject.Provider;

public final class AddBasketItemUseCaseFactory implements Factory<AddBasketItemUseCase> {
  /**
   * Stored directly rather than behind a Provider, because the creation method is an instance
   * method on it. get() passes it to the static provide method on every call.
   */
  public final VendUseCaseFactory moduleFactory;

  public final Provider<BasketRepository> repositoryProvider;

  public AddBasketItemUseCaseFactory(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    this.moduleFactory = moduleFactory;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBasketItemUseCase get() {
    // The repository is looked up on each call, and this factory keeps no use case between calls.
    return provideAddBasketItemUseCase(moduleFactory, repositoryProvider.get());
  }

  public static AddBasketItemUseCaseFactory create(VendUseCaseFactory moduleFactory,
      Provider<BasketRepository> repositoryProvider) {
    return new AddBasketItemUseCaseFactory(moduleFactory, repositoryProvider);
  }

  public static AddBasketItemUseCase provideAddBasketItemUseCase(VendUseCaseFactory moduleFactory,
      BasketRepository repository) {
    // A null from the module method raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(moduleFactory.createAddBasketItemUseCase(repository));
  }
}
