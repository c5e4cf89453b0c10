/*
 * Creates FindDeviceByAddressUseCase on demand. The stored provider yields a
 * BluetoothConnectionRepository inside get(), and newInstance passes that repository to the use
 * case constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class FindDeviceByAddressUseCase_Factory implements Factory<FindDeviceByAddressUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public FindDeviceByAddressUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindDeviceByAddressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FindDeviceByAddressUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new FindDeviceByAddressUseCase_Factory(repositoryProvider);
  }

  /**
   * This can be used without a factory instance when a caller already holds the repository and
   * needs only one use case.
   */
  public static FindDeviceByAddressUseCase newInstance(BluetoothConnectionRepository repository) {
    return new FindDeviceByAddressUseCase(repository);
  }
}
