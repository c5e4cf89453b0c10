/*
 * Supplies CloseSunmiDeviceUseCase objects to a Dagger graph by passing the
 * SunmiTransactionRepository from its provider into the matching SunmiModule method. No result is
 * kept, so each get() call runs the module method again.
 */
package ik.emerge.velsario.transaction.sunmi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transaction.sunmi.usecases.CloseSunmiDeviceUseCase;

import javax.inject.Provider;

public final class SunmiModule_ProvidesCloseSunmiDeviceUseCaseFactory implements Factory<CloseSunmiDeviceUseCase> {
  private final SunmiModule module;

  private final Provider<SunmiTransactionRepository> repositoryProvider;

  public SunmiModule_ProvidesCloseSunmiDeviceUseCaseFactory(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseSunmiDeviceUseCase get() {
    return providesCloseSunmiDeviceUseCase(module, repositoryProvider.get());
  }

  /**
   * Stores the arguments unchanged and checks neither.
   */
  public static SunmiModule_ProvidesCloseSunmiDeviceUseCaseFactory create(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider) {
    return new SunmiModule_ProvidesCloseSunmiDeviceUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Callable without a factory; throws a NullPointerException when the module method returns null.
   */
  public static CloseSunmiDeviceUseCase providesCloseSunmiDeviceUseCase(SunmiModule instance,
      SunmiTransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCloseSunmiDeviceUseCase(repository));
  }
}
