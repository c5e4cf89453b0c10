/*
 * Supplies BluetoothDeviceUseCases to the dependency graph. On each get() call it takes a
 * BluetoothConnectionRepository from the stored provider and passes it to
 * provideBluetoothDeviceUseCases on BluetoothUseCaseModule.INSTANCE. The static helper rejects a
 * null result, so callers never receive null from this binding.
 */
package ik.emerge.velsario.mvi.cleanarch.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;

import javax.inject.Provider;

public final class BluetoothUseCaseModule_ProvideBluetoothDeviceUseCasesFactory implements Factory<BluetoothDeviceUseCases> {
  /**
   * This is a Provider rather than a repository, so the repository is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public BluetoothUseCaseModule_ProvideBluetoothDeviceUseCasesFactory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BluetoothDeviceUseCases get() {
    return provideBluetoothDeviceUseCases(repositoryProvider.get());
  }

  public static BluetoothUseCaseModule_ProvideBluetoothDeviceUseCasesFactory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new BluetoothUseCaseModule_ProvideBluetoothDeviceUseCasesFactory(repositoryProvider);
  }

  public static BluetoothDeviceUseCases provideBluetoothDeviceUseCases(
      BluetoothConnectionRepository repository) {
    // If the module method returns null, this throws NullPointerException instead of putting a
    // null use case into the graph.
    return Preconditions.checkNotNullFromProvides(BluetoothUseCaseModule.INSTANCE.provideBluetoothDeviceUseCases(repository));
  }
}
