/*
 * Builds GetOrSaveCardDeviceMacAddressUseCase from a BluetoothConnectionRepository. The
 * constructor only stores the provider; get() resolves the repository and delegates to
 * newInstance, which calls the use case constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class GetOrSaveCardDeviceMacAddressUseCase_Factory implements Factory<GetOrSaveCardDeviceMacAddressUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public GetOrSaveCardDeviceMacAddressUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrSaveCardDeviceMacAddressUseCase get() {
    // A new use case is made for every call; only the repository provider decides whether the
    // repository itself is reused.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrSaveCardDeviceMacAddressUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new GetOrSaveCardDeviceMacAddressUseCase_Factory(repositoryProvider);
  }

  public static GetOrSaveCardDeviceMacAddressUseCase newInstance(
      BluetoothConnectionRepository repository) {
    return new GetOrSaveCardDeviceMacAddressUseCase(repository);
  }
}
