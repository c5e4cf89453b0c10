/*
 * Supplies CheckCashAdvanceUseCase objects backed by HomeRepository. The factory keeps only a
 * Provider and resolves it inside get, which then calls newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class CheckCashAdvanceUseCase_Factory implements Factory<CheckCashAdvanceUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public CheckCashAdvanceUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCashAdvanceUseCase get() {
    // The repository is looked up on each call, not once when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static CheckCashAdvanceUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new CheckCashAdvanceUseCase_Factory(repositoryProvider);
  }

  public static CheckCashAdvanceUseCase newInstance(HomeRepository repository) {
    return new CheckCashAdvanceUseCase(repository);
  }
}
