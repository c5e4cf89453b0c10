/*
 * Creates ReleaseDeviceUseCase on demand. get() resolves a BluetoothConnectionRepository from the
 * stored provider and passes it through newInstance to the use case constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class ReleaseDeviceUseCase_Factory implements Factory<ReleaseDeviceUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public ReleaseDeviceUseCase_Factory(Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReleaseDeviceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReleaseDeviceUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new ReleaseDeviceUseCase_Factory(repositoryProvider);
  }

  /**
   * No null check is made on the repository argument; it goes directly to the constructor.
   */
  public static ReleaseDeviceUseCase newInstance(BluetoothConnectionRepository repository) {
    return new ReleaseDeviceUseCase(repository);
  }
}
