/*
 * Produces SplashUseCases for injection: get asks the SplashRepository provider for a repository
 * and forwards it through the static method to UseCaseModule.INSTANCE.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash.SplashUseCases;
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesSplashUseCasesFactory implements Factory<SplashUseCases> {
  private final Provider<SplashRepository> repositoryProvider;

  public UseCaseModule_ProvidesSplashUseCasesFactory(
      Provider<SplashRepository> repositoryProvider) {
    // Only the provider is stored, and it is not resolved until get runs, so creating the factory
    // does not build a repository.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashUseCases get() {
    return providesSplashUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSplashUseCasesFactory create(
      Provider<SplashRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesSplashUseCasesFactory(repositoryProvider);
  }

  public static SplashUseCases providesSplashUseCases(SplashRepository repository) {
    // A null from the module fails here with a NullPointerException rather than surfacing later.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesSplashUseCases(repository));
  }
}
