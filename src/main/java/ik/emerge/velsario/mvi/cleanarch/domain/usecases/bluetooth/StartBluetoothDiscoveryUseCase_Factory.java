/*
 * Builds StartBluetoothDiscoveryUseCase objects for Dagger. create wraps a Provider of the
 * Bluetooth connection repository, and each get call resolves that provider and passes the
 * repository to newInstance, which calls the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class StartBluetoothDiscoveryUseCase_Factory implements Factory<StartBluetoothDiscoveryUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public StartBluetoothDiscoveryUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartBluetoothDiscoveryUseCase get() {
    // The provider is asked again on every call, so each get returns a new use case. Whether the
    // repository object is shared across calls depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static StartBluetoothDiscoveryUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new StartBluetoothDiscoveryUseCase_Factory(repositoryProvider);
  }

  public static StartBluetoothDiscoveryUseCase newInstance(
      BluetoothConnectionRepository repository) {
    return new StartBluetoothDiscoveryUseCase(repository);
  }
}
