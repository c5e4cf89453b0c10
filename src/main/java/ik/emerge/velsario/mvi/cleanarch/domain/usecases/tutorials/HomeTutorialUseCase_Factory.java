/*
 * Supplies HomeTutorialUseCase to Dagger by wrapping a HomeRepository provider, which get resolves
 * and hands to the constructor via newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class HomeTutorialUseCase_Factory implements Factory<HomeTutorialUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeTutorialUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeTutorialUseCase get() {
    // Nothing is cached here: every call yields a new HomeTutorialUseCase, so keeping a single
    // instance has to be handled outside this class.
    return newInstance(repositoryProvider.get());
  }

  public static HomeTutorialUseCase_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new HomeTutorialUseCase_Factory(repositoryProvider);
  }

  public static HomeTutorialUseCase newInstance(HomeRepository repository) {
    return new HomeTutorialUseCase(repository);
  }
}
