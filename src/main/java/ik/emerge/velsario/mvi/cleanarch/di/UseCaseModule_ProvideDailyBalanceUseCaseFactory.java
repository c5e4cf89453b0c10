/*
 * Builds GetDailyBalanceUseCase for the dependency graph out of a DailyBalanceRepository. The
 * repository arrives through a Provider that get() queries on each call. The result goes to
 * UseCaseModule.INSTANCE.provideDailyBalanceUseCase via the static method, which also serves
 * callers that already hold a repository.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.DailyBalanceRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetDailyBalanceUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDailyBalanceUseCaseFactory implements Factory<GetDailyBalanceUseCase> {
  private final Provider<DailyBalanceRepository> repositoryProvider;

  public UseCaseModule_ProvideDailyBalanceUseCaseFactory(
      Provider<DailyBalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDailyBalanceUseCase get() {
    return provideDailyBalanceUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideDailyBalanceUseCaseFactory create(
      Provider<DailyBalanceRepository> repositoryProvider) {
    return new UseCaseModule_ProvideDailyBalanceUseCaseFactory(repositoryProvider);
  }

  public static GetDailyBalanceUseCase provideDailyBalanceUseCase(
      DailyBalanceRepository repository) {
    // Throws NullPointerException when the module yields null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDailyBalanceUseCase(repository));
  }
}
