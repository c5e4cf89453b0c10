/*
 * Builds a new InitDrawerUseCase on each get() call. It passes the BluetoothConnectionRepository
 * resolved from the stored provider into the constructor through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class InitDrawerUseCase_Factory implements Factory<InitDrawerUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public InitDrawerUseCase_Factory(Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitDrawerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This only wraps the given provider; nothing is resolved until get() runs.
   */
  public static InitDrawerUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new InitDrawerUseCase_Factory(repositoryProvider);
  }

  public static InitDrawerUseCase newInstance(BluetoothConnectionRepository repository) {
    return new InitDrawerUseCase(repository);
  }
}
