/*
 * Builds IKBaseViewModel instances for Dagger. get() pulls a BluetoothDeviceUseCases from the held
 * provider on every call and passes it to newInstance. That method is the only place the
 * constructor runs, so a constructor change must be mirrored there.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;

import javax.inject.Provider;

public final class IKBaseViewModel_Factory implements Factory<IKBaseViewModel> {
  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  public IKBaseViewModel_Factory(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
  }

  @Override
  public IKBaseViewModel get() {
    return newInstance(bluetoothDeviceUseCasesProvider.get());
  }

  public static IKBaseViewModel_Factory create(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    return new IKBaseViewModel_Factory(bluetoothDeviceUseCasesProvider);
  }

  public static IKBaseViewModel newInstance(BluetoothDeviceUseCases bluetoothDeviceUseCases) {
    return new IKBaseViewModel(bluetoothDeviceUseCases);
  }
}
