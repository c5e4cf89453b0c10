/*
 * Supplies IsTransactionOnSecondLegUseCase objects to a Dagger graph by feeding the
 * SunmiTransactionRepository from its provider into SunmiModule.providesIsOnSecondLegUseCase. Each
 * get() call repeats both steps, because nothing is cached between calls.
 */
package ik.emerge.velsario.transaction.sunmi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transaction.sunmi.usecases.IsTransactionOnSecondLegUseCase;

import javax.inject.Provider;

public final class SunmiModule_ProvidesIsOnSecondLegUseCaseFactory implements Factory<IsTransactionOnSecondLegUseCase> {
  private final SunmiModule module;

  private final Provider<SunmiTransactionRepository> repositoryProvider;

  public SunmiModule_ProvidesIsOnSecondLegUseCaseFactory(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsTransactionOnSecondLegUseCase get() {
    return providesIsOnSecondLegUseCase(module, repositoryProvider.get());
  }

  /**
   * Keeps the module and provider as given and checks neither.
   */
  public static SunmiModule_ProvidesIsOnSecondLegUseCaseFactory create(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    return new SunmiModule_ProvidesIsOnSecondLegUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Also usable directly with a ready repository; a null result from the module method becomes a
   * NullPointerException.
   */
  public static IsTransactionOnSecondLegUseCase providesIsOnSecondLegUseCase(SunmiModule instance,
      SunmiTransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesIsOnSecondLegUseCase(repository));
  }
}
