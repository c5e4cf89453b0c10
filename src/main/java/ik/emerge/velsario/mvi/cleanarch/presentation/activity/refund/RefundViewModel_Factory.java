/*
 * Builds RefundViewModel instances from two providers, one for user details use cases and one for
 * Bluetooth device use cases. create only stores the providers. Each get call asks both providers
 * for a value and passes the two values, in that order, to newInstance, which runs the view model
 * constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund;

import dagger.internal.Factory;

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;

import javax.inject.Provider;

public final class RefundViewModel_Factory implements Factory<RefundViewModel> {
  private final Provider<UserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  public RefundViewModel_Factory(Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
  }

  @Override
  public RefundViewModel get() {
    // Both providers are read on every call, so whether the use cases are shared between view
    // models depends on the providers passed in.
    return newInstance(userDetailsUseCaseProvider.get(), bluetoothDeviceUseCasesProvider.get());
  }

  public static RefundViewModel_Factory create(Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider) {
    return new RefundViewModel_Factory(userDetailsUseCaseProvider, bluetoothDeviceUseCasesProvider);
  }

  /**
   * Static path that builds the view model straight from ready instances, without going through
   * providers.
   */
  public static RefundViewModel newInstance(UserDetailsUseCase userDetailsUseCase,
      BluetoothDeviceUseCases bluetoothDeviceUseCases) {
    return new RefundViewModel(userDetailsUseCase, bluetoothDeviceUseCases);
  }
}
