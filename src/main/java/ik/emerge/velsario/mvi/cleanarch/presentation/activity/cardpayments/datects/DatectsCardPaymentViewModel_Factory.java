/*
 * Dagger factory that builds a DatectsCardPaymentViewModel from six dependencies: the cart,
 * Bluetooth device and Mirivo use case groups, plus single use cases for the counter state, the
 * Cognito sign-in check and the profile device preferences. The constructor keeps one provider per
 * dependency. The get method queries each provider once, in constructor order, and passes the
 * results to newInstance, which calls the view model's constructor. The static create method wraps
 * the six providers, and newInstance builds the view model from instances that are already
 * available, without any providers.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo.MirivoUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.IncrementCounterStateUseCase;
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase;

import javax.inject.Provider;

public final class DatectsCardPaymentViewModel_Factory implements Factory<DatectsCardPaymentViewModel> {
  /**
   * Providers are held instead of their values, so each get call receives whatever instance the
   * binding supplies at that moment, either fresh or scoped.
   */
  private final Provider<CartUseCases> cartUseCasesProvider;

  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  /**
   * The MirivoUseCases provider is named for transactions; it feeds the constructor's third
   * parameter.
   */
  private final Provider<MirivoUseCases> transactionUseCasesProvider;

  private final Provider<IncrementCounterStateUseCase> incrementCounterStateUseCaseProvider;

  private final Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider;

  private final Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider;

  public DatectsCardPaymentViewModel_Factory(Provider<CartUseCases> cartUseCasesProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<MirivoUseCases> transactionUseCasesProvider,
      Provider<IncrementCounterStateUseCase> incrementCounterStateUseCaseProvider,
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider) {
    this.cartUseCasesProvider = cartUseCasesProvider;
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
    this.transactionUseCasesProvider = transactionUseCasesProvider;
    this.incrementCounterStateUseCaseProvider = incrementCounterStateUseCaseProvider;
    this.checkCognitoSignInUseCaseProvider = checkCognitoSignInUseCaseProvider;
    this.getProfileDevicePrefsUseCaseProvider = getProfileDevicePrefsUseCaseProvider;
  }

  /**
   * Each call returns a distinct view model; this class does not cache it.
   */
  @Override
  public DatectsCardPaymentViewModel get() {
    // All six parameter types are distinct, so reordering these arguments or the ones in
    // newInstance fails to compile instead of wiring a dependency into the wrong slot.
    return newInstance(cartUseCasesProvider.get(), bluetoothDeviceUseCasesProvider.get(), transactionUseCasesProvider.get(), incrementCounterStateUseCaseProvider.get(), checkCognitoSignInUseCaseProvider.get(), getProfileDevicePrefsUseCaseProvider.get());
  }

  public static DatectsCardPaymentViewModel_Factory create(
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<MirivoUseCases> transactionUseCasesProvider,
      Provider<IncrementCounterStateUseCase> incrementCounterStateUseCaseProvider,
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider) {
    // Returns a new factory on every call; no factory instance is cached here.
    return new DatectsCardPaymentViewModel_Factory(cartUseCasesProvider, bluetoothDeviceUseCasesProvider, transactionUseCasesProvider, incrementCounterStateUseCaseProvider, checkCognitoSignInUseCaseProvider, getProfileDevicePrefsUseCaseProvider);
  }

  /**
   * Performs no checks of its own, so any null argument reaches the view model constructor
   * unchanged.
   */
  public static DatectsCardPaymentViewModel newInstance(CartUseCases cartUseCases,
      BluetoothDeviceUseCases bluetoothDeviceUseCases, MirivoUseCases transactionUseCases,
      IncrementCounterStateUseCase incrementCounterStateUseCase,
      CheckCognitoSignInUseCase checkCognitoSignInUseCase,
      GetProfileDevicePrefsUseCase getProfileDevicePrefsUseCase) {
    return new DatectsCardPaymentViewModel(cartUseCases, bluetoothDeviceUseCases, transactionUseCases, incrementCounterStateUseCase, checkCognitoSignInUseCase, getProfileDevicePrefsUseCase);
  }
}
