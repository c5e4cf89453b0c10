/*
 * Supplies GetBluetoothDevicesUseCase through the Factory interface. The
 * BluetoothConnectionRepository dependency is resolved lazily in get(), and the use case is
 * constructed through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class GetBluetoothDevicesUseCase_Factory implements Factory<GetBluetoothDevicesUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public GetBluetoothDevicesUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBluetoothDevicesUseCase get() {
    // Two get() calls give two distinct use case objects, although both may wrap the same
    // repository if its provider caches.
    return newInstance(repositoryProvider.get());
  }

  public static GetBluetoothDevicesUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new GetBluetoothDevicesUseCase_Factory(repositoryProvider);
  }

  public static GetBluetoothDevicesUseCase newInstance(BluetoothConnectionRepository repository) {
    return new GetBluetoothDevicesUseCase(repository);
  }
}
