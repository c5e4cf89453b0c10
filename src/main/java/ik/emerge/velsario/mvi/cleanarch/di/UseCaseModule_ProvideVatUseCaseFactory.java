/*
 * Builds a VatUseCase from the ShoppingCartRepository, which is resolved from its provider each
 * time get() runs and passed to UseCaseModule.INSTANCE.provideVatUseCase.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.VatUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVatUseCaseFactory implements Factory<VatUseCase> {
  private final Provider<ShoppingCartRepository> repositoryProvider;

  public UseCaseModule_ProvideVatUseCaseFactory(
      Provider<ShoppingCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VatUseCase get() {
    // No cart repository is held between calls; each call goes back to the provider.
    return provideVatUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideVatUseCaseFactory create(
      Provider<ShoppingCartRepository> repositoryProvider) {
    return new UseCaseModule_ProvideVatUseCaseFactory(repositoryProvider);
  }

  public static VatUseCase provideVatUseCase(ShoppingCartRepository repository) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException, so a
    // VatUseCase returned here is never null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideVatUseCase(repository));
  }
}
