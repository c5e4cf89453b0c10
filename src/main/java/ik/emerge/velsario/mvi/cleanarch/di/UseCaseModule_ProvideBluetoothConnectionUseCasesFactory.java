/*
 * Creates a BluetoothConnectionUseCase from a BluetoothConnectionRepository. get() takes the
 * repository from the stored provider and calls the static provideBluetoothConnectionUseCases,
 * which forwards to UseCaseModule.INSTANCE and null-checks the result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothConnectionUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideBluetoothConnectionUseCasesFactory implements Factory<BluetoothConnectionUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public UseCaseModule_ProvideBluetoothConnectionUseCasesFactory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BluetoothConnectionUseCase get() {
    return provideBluetoothConnectionUseCases(repositoryProvider.get());
  }

  /**
   * Each call builds a new factory around the given provider. The provider is only stored here,
   * not invoked, so creating the factory resolves no repository.
   */
  public static UseCaseModule_ProvideBluetoothConnectionUseCasesFactory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new UseCaseModule_ProvideBluetoothConnectionUseCasesFactory(repositoryProvider);
  }

  public static BluetoothConnectionUseCase provideBluetoothConnectionUseCases(
      BluetoothConnectionRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBluetoothConnectionUseCases(repository));
  }
}
