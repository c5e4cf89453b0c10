/*
 * Creates TransactionViewModel for Dagger from four use-case dependencies: cart, Bluetooth
 * connection, Bluetooth device and tap-on-phone. create() captures the four providers. get()
 * resolves each provider in field order and hands the values to newInstance, which calls the
 * view-model constructor. No instance is cached here, so each get() produces a fresh view model.
 */
package ik.emerge.velsario.transaction;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothConnectionUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are resolved lazily at each get() instead of
 * when the factory is built.
 */
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<CartUseCases> cartUseCaseProvider;

  private final Provider<BluetoothConnectionUseCase> bluetoothUseCaseProvider;

  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  public TransactionViewModel_Factory(Provider<CartUseCases> cartUseCaseProvider,
      Provider<BluetoothConnectionUseCase> bluetoothUseCaseProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.bluetoothUseCaseProvider = bluetoothUseCaseProvider;
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Provider order must match the newInstance signature. Cart comes first, then Bluetooth
    // connection, Bluetooth device and tap-on-phone. Swapping two providers of the same type would
    // compile but wire the wrong use case.
    return newInstance(cartUseCaseProvider.get(), bluetoothUseCaseProvider.get(), bluetoothDeviceUseCasesProvider.get(), tapOnPhoneUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the graph.
   */
  public static TransactionViewModel_Factory create(Provider<CartUseCases> cartUseCaseProvider,
      Provider<BluetoothConnectionUseCase> bluetoothUseCaseProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider) {
    return new TransactionViewModel_Factory(cartUseCaseProvider, bluetoothUseCaseProvider, bluetoothDeviceUseCasesProvider, tapOnPhoneUseCasesProvider);
  }

  /**
   * Constructs the view model directly from resolved use cases, with no provider involved.
   */
  public static TransactionViewModel newInstance(CartUseCases cartUseCase,
      BluetoothConnectionUseCase bluetoothUseCase, BluetoothDeviceUseCases bluetoothDeviceUseCases,
      TapOnPhoneUseCases tapOnPhoneUseCases) {
    return new TransactionViewModel(cartUseCase, bluetoothUseCase, bluetoothDeviceUseCases, tapOnPhoneUseCases);
  }
}
