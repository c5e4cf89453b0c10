/*
 * Builds a new InitPinPadUseCase on each get() call. It resolves a BluetoothConnectionRepository
 * from the stored provider and hands it to the constructor through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class InitPinPadUseCase_Factory implements Factory<InitPinPadUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public InitPinPadUseCase_Factory(Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitPinPadUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Creating the factory does not query the provider; the first lookup happens in get().
   */
  public static InitPinPadUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new InitPinPadUseCase_Factory(repositoryProvider);
  }

  public static InitPinPadUseCase newInstance(BluetoothConnectionRepository repository) {
    return new InitPinPadUseCase(repository);
  }
}
