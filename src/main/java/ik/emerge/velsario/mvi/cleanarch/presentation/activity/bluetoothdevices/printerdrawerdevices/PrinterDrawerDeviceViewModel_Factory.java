/*
 * Produces PrinterDrawerDeviceViewModel for Dagger and holds a provider of
 * BluetoothDeviceUseCases. get() fetches from that provider and delegates to newInstance, which
 * only calls the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;

import javax.inject.Provider;

public final class PrinterDrawerDeviceViewModel_Factory implements Factory<PrinterDrawerDeviceViewModel> {
  /**
   * This is the factory's only state; it is fixed at construction and read on each get().
   */
  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  public PrinterDrawerDeviceViewModel_Factory(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
  }

  @Override
  public PrinterDrawerDeviceViewModel get() {
    return newInstance(bluetoothDeviceUseCasesProvider.get());
  }

  public static PrinterDrawerDeviceViewModel_Factory create(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    return new PrinterDrawerDeviceViewModel_Factory(bluetoothDeviceUseCasesProvider);
  }

  /**
   * newInstance skips the provider entirely, so a caller that already holds a use-case object can
   * build the view model directly.
   */
  public static PrinterDrawerDeviceViewModel newInstance(
      BluetoothDeviceUseCases bluetoothDeviceUseCases) {
    return new PrinterDrawerDeviceViewModel(bluetoothDeviceUseCases);
  }
}
