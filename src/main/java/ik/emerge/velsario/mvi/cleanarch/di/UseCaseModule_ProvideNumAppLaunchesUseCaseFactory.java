/*
 * Yields a NumAppLaunchesUseCase built from the HomeRepository, which get() pulls from its
 * provider and passes to UseCaseModule.INSTANCE.provideNumAppLaunchesUseCase through the static
 * method.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.home.HomeRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.numapplaunches.NumAppLaunchesUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideNumAppLaunchesUseCaseFactory implements Factory<NumAppLaunchesUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public UseCaseModule_ProvideNumAppLaunchesUseCaseFactory(
      Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NumAppLaunchesUseCase get() {
    return provideNumAppLaunchesUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideNumAppLaunchesUseCaseFactory create(
      Provider<HomeRepository> repositoryProvider) {
    // Holds the provider without invoking it, so creating the factory does not touch the
    // repository.
    return new UseCaseModule_ProvideNumAppLaunchesUseCaseFactory(repositoryProvider);
  }

  public static NumAppLaunchesUseCase provideNumAppLaunchesUseCase(HomeRepository repository) {
    // The null check throws NullPointerException if the module returns null, so no injection site
    // receives a missing use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideNumAppLaunchesUseCase(repository));
  }
}
