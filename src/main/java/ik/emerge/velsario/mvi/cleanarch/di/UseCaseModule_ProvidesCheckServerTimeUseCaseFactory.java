/*
 * Supplies a CheckServerTimeUseCase. get() takes a HomeRepository from its provider and forwards
 * it through providesCheckServerTimeUseCase to UseCaseModule.INSTANCE, whose result is
 * null-checked.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.home.HomeRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.servertime.CheckServerTimeUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesCheckServerTimeUseCaseFactory implements Factory<CheckServerTimeUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public UseCaseModule_ProvidesCheckServerTimeUseCaseFactory(
      Provider<HomeRepository> repositoryProvider) {
    // The provider is only stored here and is not called until get(), so building the factory does
    // not touch the repository.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckServerTimeUseCase get() {
    return providesCheckServerTimeUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesCheckServerTimeUseCaseFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesCheckServerTimeUseCaseFactory(repositoryProvider);
  }

  public static CheckServerTimeUseCase providesCheckServerTimeUseCase(HomeRepository repository) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesCheckServerTimeUseCase(repository));
  }
}
