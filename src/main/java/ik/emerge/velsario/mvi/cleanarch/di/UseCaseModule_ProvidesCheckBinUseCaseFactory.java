/*
 * Supplies a CheckBinUseCase from a HomeRepository, the same repository type used by the home,
 * cash advance and server time factories. get() resolves it and delegates to
 * UseCaseModule.INSTANCE.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.home.HomeRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bins.CheckBinUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesCheckBinUseCaseFactory implements Factory<CheckBinUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public UseCaseModule_ProvidesCheckBinUseCaseFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckBinUseCase get() {
    // The provider is resolved on every call, so this factory itself reuses no instance.
    return providesCheckBinUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesCheckBinUseCaseFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesCheckBinUseCaseFactory(repositoryProvider);
  }

  public static CheckBinUseCase providesCheckBinUseCase(HomeRepository repository) {
    // The result is null-checked before it is returned, and a null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesCheckBinUseCase(repository));
  }
}
