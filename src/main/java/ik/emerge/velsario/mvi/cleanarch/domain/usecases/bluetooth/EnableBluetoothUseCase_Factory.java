/*
 * Wires EnableBluetoothUseCase to the BluetoothConnectionRepository binding. get() resolves the
 * repository, and newInstance constructs the use case with it, giving a new object on each call.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class EnableBluetoothUseCase_Factory implements Factory<EnableBluetoothUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public EnableBluetoothUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnableBluetoothUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets the graph create this factory from an existing provider without calling the constructor;
   * the repository is not touched here.
   */
  public static EnableBluetoothUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new EnableBluetoothUseCase_Factory(repositoryProvider);
  }

  public static EnableBluetoothUseCase newInstance(BluetoothConnectionRepository repository) {
    return new EnableBluetoothUseCase(repository);
  }
}
