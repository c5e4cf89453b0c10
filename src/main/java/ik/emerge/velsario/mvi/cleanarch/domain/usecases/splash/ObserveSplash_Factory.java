/*
 * Dagger factory for ObserveSplash: it keeps a SplashRepository provider and, on each get,
 * resolves it and constructs a new ObserveSplash around it.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash;

import dagger.internal.Factory;

import ik.emerge.velsario.splashscreen.data.repository.SplashRepository;

import javax.inject.Provider;

public final class ObserveSplash_Factory implements Factory<ObserveSplash> {
  private final Provider<SplashRepository> repositoryProvider;

  public ObserveSplash_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSplash get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveSplash_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new ObserveSplash_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository instance.
   */
  public static ObserveSplash newInstance(SplashRepository repository) {
    return new ObserveSplash(repository);
  }
}
