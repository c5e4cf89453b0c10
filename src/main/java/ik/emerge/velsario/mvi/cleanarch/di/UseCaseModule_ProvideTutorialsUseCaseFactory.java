/*
 * Makes a TutorialUseCase available to the graph. It is built from a TutorialsRepository that
 * get() resolves from its provider before calling UseCaseModule.INSTANCE.provideTutorialsUseCase.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TutorialsRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials.TutorialUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTutorialsUseCaseFactory implements Factory<TutorialUseCase> {
  private final Provider<TutorialsRepository> repositoryProvider;

  public UseCaseModule_ProvideTutorialsUseCaseFactory(
      Provider<TutorialsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TutorialUseCase get() {
    return provideTutorialsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTutorialsUseCaseFactory create(
      Provider<TutorialsRepository> repositoryProvider) {
    // Returns a new factory each time that keeps only the provider.
    return new UseCaseModule_ProvideTutorialsUseCaseFactory(repositoryProvider);
  }

  public static TutorialUseCase provideTutorialsUseCase(TutorialsRepository repository) {
    // Throws NullPointerException when the module returns null, so a direct caller of this static
    // method gets the same behaviour as get().
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTutorialsUseCase(repository));
  }
}
