/*
 * Creates GetOrSaveDrawerMacAddressUseCase for the graph. get() pulls a
 * BluetoothConnectionRepository from the stored provider and passes it to newInstance, which
 * builds the use case with that repository.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class GetOrSaveDrawerMacAddressUseCase_Factory implements Factory<GetOrSaveDrawerMacAddressUseCase> {
  /**
   * The only state this factory holds. It is final and set once in the constructor, so every get()
   * call reads from the same provider.
   */
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public GetOrSaveDrawerMacAddressUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrSaveDrawerMacAddressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrSaveDrawerMacAddressUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new GetOrSaveDrawerMacAddressUseCase_Factory(repositoryProvider);
  }

  public static GetOrSaveDrawerMacAddressUseCase newInstance(
      BluetoothConnectionRepository repository) {
    return new GetOrSaveDrawerMacAddressUseCase(repository);
  }
}
