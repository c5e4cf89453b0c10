/*
 * Produces InitPrinterUseCase for the graph. get() reads a BluetoothConnectionRepository from the
 * provider, then newInstance constructs the use case with it.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class InitPrinterUseCase_Factory implements Factory<InitPrinterUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public InitPrinterUseCase_Factory(Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitPrinterUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InitPrinterUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new InitPrinterUseCase_Factory(repositoryProvider);
  }

  /**
   * Called by get() and usable on its own when the repository is already at hand.
   */
  public static InitPrinterUseCase newInstance(BluetoothConnectionRepository repository) {
    return new InitPrinterUseCase(repository);
  }
}
