/*
 * Lets Dagger build StartSplash on demand: get resolves the SplashRepository provider and
 * constructs the use case through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash;

import dagger.internal.Factory;

import ik.emerge.velsario.splashscreen.data.repository.SplashRepository;

import javax.inject.Provider;

public final class StartSplash_Factory implements Factory<StartSplash> {
  /**
   * Kept unresolved so that the repository is looked up only when a StartSplash is requested, not
   * when the factory is created.
   */
  private final Provider<SplashRepository> repositoryProvider;

  public StartSplash_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartSplash get() {
    return newInstance(repositoryProvider.get());
  }

  public static StartSplash_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new StartSplash_Factory(repositoryProvider);
  }

  public static StartSplash newInstance(SplashRepository repository) {
    return new StartSplash(repository);
  }
}
