/*
 * Supplies CancelSunmiTransactionUseCase objects to a Dagger graph by taking a
 * SunmiTransactionRepository from its provider and handing it to the matching SunmiModule method.
 * Nothing is cached here, so each get() call runs the module method again.
 */
package ik.emerge.velsario.transaction.sunmi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transaction.sunmi.usecases.CancelSunmiTransactionUseCase;

import javax.inject.Provider;

public final class SunmiModule_ProvidesCancelSunmiTransactionUseCaseFactory implements Factory<CancelSunmiTransactionUseCase> {
  private final SunmiModule module;

  private final Provider<SunmiTransactionRepository> repositoryProvider;

  public SunmiModule_ProvidesCancelSunmiTransactionUseCaseFactory(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelSunmiTransactionUseCase get() {
    return providesCancelSunmiTransactionUseCase(module, repositoryProvider.get());
  }

  /**
   * Wraps both arguments exactly as given and checks neither.
   */
  public static SunmiModule_ProvidesCancelSunmiTransactionUseCaseFactory create(
      SunmiModule module, Provider<SunmiTransactionRepository> repositoryProvider) {
    return new SunmiModule_ProvidesCancelSunmiTransactionUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the factory; throws a NullPointerException if
   * the module method returns null, so callers never receive null.
   */
  public static CancelSunmiTransactionUseCase providesCancelSunmiTransactionUseCase(
      SunmiModule instance, SunmiTransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCancelSunmiTransactionUseCase(repository));
  }
}
