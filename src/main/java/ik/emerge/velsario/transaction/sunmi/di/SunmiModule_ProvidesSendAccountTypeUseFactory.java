/*
 * Supplies SendAccountTypeUseCase objects to a Dagger graph by passing the
 * SunmiTransactionRepository from its provider to SunmiModule.providesSendAccountTypeUse. Each
 * get() call runs the module method again, because nothing is cached.
 */
package ik.emerge.velsario.transaction.sunmi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transaction.sunmi.usecases.SendAccountTypeUseCase;

import javax.inject.Provider;

public final class SunmiModule_ProvidesSendAccountTypeUseFactory implements Factory<SendAccountTypeUseCase> {
  private final SunmiModule module;

  private final Provider<SunmiTransactionRepository> repositoryProvider;

  public SunmiModule_ProvidesSendAccountTypeUseFactory(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendAccountTypeUseCase get() {
    return providesSendAccountTypeUse(module, repositoryProvider.get());
  }

  /**
   * Wraps the arguments as given and checks neither.
   */
  public static SunmiModule_ProvidesSendAccountTypeUseFactory create(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    return new SunmiModule_ProvidesSendAccountTypeUseFactory(module, repositoryProvider);
  }

  /**
   * Callable directly with a ready repository; a null result from the module method raises a
   * NullPointerException.
   */
  public static SendAccountTypeUseCase providesSendAccountTypeUse(SunmiModule instance,
      SunmiTransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendAccountTypeUse(repository));
  }
}
