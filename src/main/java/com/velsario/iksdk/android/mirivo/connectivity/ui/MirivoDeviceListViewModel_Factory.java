/*
 * Builds MirivoDeviceListViewModel instances from a provider of BluetoothDeviceUseCases: create
 * wraps the provider, and get resolves it and calls newInstance.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

import com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MirivoDeviceListViewModel_Factory implements Factory<MirivoDeviceListViewModel> {
  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCaseProvider;

  public MirivoDeviceListViewModel_Factory(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCaseProvider) {
    this.bluetoothDeviceUseCaseProvider = bluetoothDeviceUseCaseProvider;
  }

  @Override
  public MirivoDeviceListViewModel get() {
    // Queries the provider on every call and returns a new view model each time. The use cases are
    // shared between view models only if the provider itself returns the same object.
    return newInstance(bluetoothDeviceUseCaseProvider.get());
  }

  public static MirivoDeviceListViewModel_Factory create(
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCaseProvider) {
    return new MirivoDeviceListViewModel_Factory(bluetoothDeviceUseCaseProvider);
  }

  public static MirivoDeviceListViewModel newInstance(
      BluetoothDeviceUseCases bluetoothDeviceUseCase) {
    return new MirivoDeviceListViewModel(bluetoothDeviceUseCase);
  }
}
