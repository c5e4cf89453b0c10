/*
 * Creates TutorialUseCase instances around a TutorialsRepository; create or the constructor stores
 * the provider, and it is only read when get runs.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TutorialsRepository;

import javax.inject.Provider;

public final class TutorialUseCase_Factory implements Factory<TutorialUseCase> {
  private final Provider<TutorialsRepository> repositoryProvider;

  public TutorialUseCase_Factory(Provider<TutorialsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TutorialUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TutorialUseCase_Factory create(Provider<TutorialsRepository> repositoryProvider) {
    return new TutorialUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository; the provider stored on
   * the factory plays no part here.
   */
  public static TutorialUseCase newInstance(TutorialsRepository repository) {
    return new TutorialUseCase(repository);
  }
}
