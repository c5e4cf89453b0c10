/*
 * Creates CardDeviceListViewModel for Dagger from a provider of BluetoothDeviceUseCases. get()
 * reads the provider once and passes the result to newInstance, which calls the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;

import javax.inject.Provider;

public final class CardDeviceListViewModel_Factory implements Factory<CardDeviceListViewModel> {
  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  public CardDeviceListViewModel_Factory(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
  }

  @Override
  public CardDeviceListViewModel get() {
    return newInstance(bluetoothDeviceUseCasesProvider.get());
  }

  public static CardDeviceListViewModel_Factory create(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    // create only stores the provider and resolves nothing, so a failing provider shows up at
    // get() rather than here.
    return new CardDeviceListViewModel_Factory(bluetoothDeviceUseCasesProvider);
  }

  public static CardDeviceListViewModel newInstance(
      BluetoothDeviceUseCases bluetoothDeviceUseCases) {
    return new CardDeviceListViewModel(bluetoothDeviceUseCases);
  }
}
