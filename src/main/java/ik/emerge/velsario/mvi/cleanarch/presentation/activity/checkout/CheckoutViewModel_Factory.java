/*
 * Builds CheckoutViewModel instances for Dagger from nine providers, one per constructor argument.
 * The constructor only stores the providers, and nothing is resolved until get() is called. get()
 * then asks each provider for a value and passes all nine results, in constructor order, to
 * newInstance. create is a static way to build the factory from the same providers. newInstance
 * calls the view model constructor directly, so callers that already hold the dependencies can
 * skip the providers.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.VatUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.servertime.CheckServerTimeUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Supplies the saved state handle passed as the view model's first constructor argument; the
   * other provider fields follow the same order as the constructor parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CartUseCases> cartUseCasesProvider;

  private final Provider<UserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<VatUseCase> vatUseCaseProvider;

  private final Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider;

  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  private final Provider<MParticleCountUseCases> mParticleCountUseCasesProvider;

  private final Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider;

  public CheckoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<VatUseCase> vatUseCaseProvider,
      Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider,
      Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider) {
    // Stores the providers without calling them, so each dependency is resolved only when get()
    // builds a view model.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cartUseCasesProvider = cartUseCasesProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.vatUseCaseProvider = vatUseCaseProvider;
    this.checkServerTimeUseCaseProvider = checkServerTimeUseCaseProvider;
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
    this.mParticleCountUseCasesProvider = mParticleCountUseCasesProvider;
    this.getProfileDevicePrefsUseCaseProvider = getProfileDevicePrefsUseCaseProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Calls get() on every provider each time, so each view model receives whatever the providers
    // return at that moment; whether that is a shared or a fresh object depends on each provider.
    // The argument order must match newInstance's parameter list exactly.
    return newInstance(savedStateHandleProvider.get(), cartUseCasesProvider.get(), userDetailsUseCaseProvider.get(), vatUseCaseProvider.get(), checkServerTimeUseCaseProvider.get(), tapOnPhoneUseCasesProvider.get(), bluetoothDeviceUseCasesProvider.get(), mParticleCountUseCasesProvider.get(), getProfileDevicePrefsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory; it does no work of its own
   * and resolves nothing.
   */
  public static CheckoutViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<VatUseCase> vatUseCaseProvider,
      Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider,
      Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider) {
    return new CheckoutViewModel_Factory(savedStateHandleProvider, cartUseCasesProvider, userDetailsUseCaseProvider, vatUseCaseProvider, checkServerTimeUseCaseProvider, tapOnPhoneUseCasesProvider, bluetoothDeviceUseCasesProvider, mParticleCountUseCasesProvider, getProfileDevicePrefsUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies without any provider; get() routes
   * through here, so both paths construct it the same way.
   */
  public static CheckoutViewModel newInstance(SavedStateHandle savedStateHandle,
      CartUseCases cartUseCases, UserDetailsUseCase userDetailsUseCase, VatUseCase vatUseCase,
      CheckServerTimeUseCase checkServerTimeUseCase, TapOnPhoneUseCases tapOnPhoneUseCases,
      BluetoothDeviceUseCases bluetoothDeviceUseCases,
      MParticleCountUseCases mParticleCountUseCases,
      GetProfileDevicePrefsUseCase getProfileDevicePrefsUseCase) {
    return new CheckoutViewModel(savedStateHandle, cartUseCases, userDetailsUseCase, vatUseCase, checkServerTimeUseCase, tapOnPhoneUseCases, bluetoothDeviceUseCases, mParticleCountUseCases, getProfileDevicePrefsUseCase);
  }
}
