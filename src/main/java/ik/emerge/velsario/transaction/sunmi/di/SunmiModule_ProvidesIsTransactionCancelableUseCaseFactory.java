/*
 * Supplies IsTransactionCancelableUseCase objects to a Dagger graph: each get() pulls a
 * SunmiTransactionRepository from its provider and passes it to the matching SunmiModule method.
 * No instance is kept here, so whether callers share one depends on what the module method
 * returns.
 */
package ik.emerge.velsario.transaction.sunmi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transaction.sunmi.usecases.IsTransactionCancelableUseCase;

import javax.inject.Provider;

public final class SunmiModule_ProvidesIsTransactionCancelableUseCaseFactory implements Factory<IsTransactionCancelableUseCase> {
  private final SunmiModule module;

  private final Provider<SunmiTransactionRepository> repositoryProvider;

  public SunmiModule_ProvidesIsTransactionCancelableUseCaseFactory(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsTransactionCancelableUseCase get() {
    return providesIsTransactionCancelableUseCase(module, repositoryProvider.get());
  }

  /**
   * Stores both arguments without checking them.
   */
  public static SunmiModule_ProvidesIsTransactionCancelableUseCaseFactory create(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    return new SunmiModule_ProvidesIsTransactionCancelableUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Works without a factory instance; throws a NullPointerException if the module method returns
   * null, so no null use case leaves this method.
   */
  public static IsTransactionCancelableUseCase providesIsTransactionCancelableUseCase(
      SunmiModule instance, SunmiTransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesIsTransactionCancelableUseCase(repository));
  }
}
