/*
 * Produces ConnectBluetoothDeviceUseCase instances for the graph. get() resolves a
 * BluetoothConnectionRepository from the provider and hands it to the constructor through
 * newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class ConnectBluetoothDeviceUseCase_Factory implements Factory<ConnectBluetoothDeviceUseCase> {
  /**
   * Holding the Provider defers the repository lookup to each get() call.
   */
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public ConnectBluetoothDeviceUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConnectBluetoothDeviceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConnectBluetoothDeviceUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new ConnectBluetoothDeviceUseCase_Factory(repositoryProvider);
  }

  public static ConnectBluetoothDeviceUseCase newInstance(
      BluetoothConnectionRepository repository) {
    // The repository is not checked for null; the constructor receives whatever the caller passes.
    return new ConnectBluetoothDeviceUseCase(repository);
  }
}
