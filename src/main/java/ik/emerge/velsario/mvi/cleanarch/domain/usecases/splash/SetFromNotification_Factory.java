/*
 * Produces SetFromNotification instances wired to a SplashRepository; on every get the repository
 * is fetched from its provider and passed to the constructor through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash;

import dagger.internal.Factory;

import ik.emerge.velsario.splashscreen.data.repository.SplashRepository;

import javax.inject.Provider;

public final class SetFromNotification_Factory implements Factory<SetFromNotification> {
  private final Provider<SplashRepository> repositoryProvider;

  public SetFromNotification_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFromNotification get() {
    // Two calls yield two distinct SetFromNotification objects, even when the provider hands back
    // the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static SetFromNotification_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new SetFromNotification_Factory(repositoryProvider);
  }

  public static SetFromNotification newInstance(SplashRepository repository) {
    return new SetFromNotification(repository);
  }
}
