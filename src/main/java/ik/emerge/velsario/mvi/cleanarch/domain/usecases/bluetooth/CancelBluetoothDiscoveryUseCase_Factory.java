/*
 * Constructs CancelBluetoothDiscoveryUseCase around a BluetoothConnectionRepository. The provider
 * is stored at construction, queried inside get(), and the result is passed to newInstance. Each
 * get() call returns a fresh use case, though the repository may still be shared if its provider
 * caches one.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class CancelBluetoothDiscoveryUseCase_Factory implements Factory<CancelBluetoothDiscoveryUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public CancelBluetoothDiscoveryUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelBluetoothDiscoveryUseCase get() {
    // Any exception from resolving the repository propagates out of this call, because the lookup
    // is made here and not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static CancelBluetoothDiscoveryUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new CancelBluetoothDiscoveryUseCase_Factory(repositoryProvider);
  }

  public static CancelBluetoothDiscoveryUseCase newInstance(
      BluetoothConnectionRepository repository) {
    return new CancelBluetoothDiscoveryUseCase(repository);
  }
}
