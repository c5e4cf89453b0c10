/*
 * Provides GetOrSavePrinterMacAddressUseCase by constructor injection. The repository comes from
 * the stored provider at get() time and goes to the use case constructor through the static
 * newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class GetOrSavePrinterMacAddressUseCase_Factory implements Factory<GetOrSavePrinterMacAddressUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public GetOrSavePrinterMacAddressUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrSavePrinterMacAddressUseCase get() {
    // Resolving the repository here instead of in the constructor keeps factory creation cheap and
    // free of repository side effects.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrSavePrinterMacAddressUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new GetOrSavePrinterMacAddressUseCase_Factory(repositoryProvider);
  }

  public static GetOrSavePrinterMacAddressUseCase newInstance(
      BluetoothConnectionRepository repository) {
    return new GetOrSavePrinterMacAddressUseCase(repository);
  }
}
