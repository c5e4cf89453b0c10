/*
 * Provides CashAdvanceUseCases built from a HomeRepository. get() takes the repository from its
 * provider and passes it through the static providesCashAdvanceUseCases to UseCaseModule.INSTANCE.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.home.HomeRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.CashAdvanceUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesCashAdvanceUseCasesFactory implements Factory<CashAdvanceUseCases> {
  private final Provider<HomeRepository> repositoryProvider;

  public UseCaseModule_ProvidesCashAdvanceUseCasesFactory(
      Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashAdvanceUseCases get() {
    // No result is stored, so each call asks the provider again and returns whatever the module
    // builds from that repository.
    return providesCashAdvanceUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesCashAdvanceUseCasesFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesCashAdvanceUseCasesFactory(repositoryProvider);
  }

  public static CashAdvanceUseCases providesCashAdvanceUseCases(HomeRepository repository) {
    // A null from the module method fails here with a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesCashAdvanceUseCases(repository));
  }
}
