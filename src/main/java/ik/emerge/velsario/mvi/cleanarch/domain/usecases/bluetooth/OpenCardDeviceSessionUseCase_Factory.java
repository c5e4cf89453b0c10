/*
 * Supplies OpenCardDeviceSessionUseCase by resolving its BluetoothConnectionRepository in get()
 * and constructing the use case through newInstance. Each call yields a separate use case object.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class OpenCardDeviceSessionUseCase_Factory implements Factory<OpenCardDeviceSessionUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public OpenCardDeviceSessionUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenCardDeviceSessionUseCase get() {
    // The provider is queried on every call, so a scoped repository is shared across use cases
    // while an unscoped one is rebuilt.
    return newInstance(repositoryProvider.get());
  }

  public static OpenCardDeviceSessionUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new OpenCardDeviceSessionUseCase_Factory(repositoryProvider);
  }

  public static OpenCardDeviceSessionUseCase newInstance(BluetoothConnectionRepository repository) {
    return new OpenCardDeviceSessionUseCase(repository);
  }
}
