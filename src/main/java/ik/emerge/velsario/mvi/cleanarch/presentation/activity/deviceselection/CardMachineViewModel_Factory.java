/*
 * Builds CardMachineViewModel instances for Dagger from four providers, one per constructor
 * argument. The constructor stores them without resolving anything. get() asks each provider for a
 * value and passes the four results, in constructor order, to newInstance, which calls the view
 * model constructor. create wraps the same providers in a new factory.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;

import javax.inject.Provider;

public final class CardMachineViewModel_Factory implements Factory<CardMachineViewModel> {
  /**
   * Providers are held rather than values, so dependencies are resolved per view model and not
   * when the factory is created.
   */
  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  private final Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider;

  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  private final Provider<MParticleCountUseCases> mParticleCountUseCasesProvider;

  public CardMachineViewModel_Factory(Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider) {
    // Only stored here; each provider is called later, once per get().
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
    this.checkCognitoSignInUseCaseProvider = checkCognitoSignInUseCaseProvider;
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
    this.mParticleCountUseCasesProvider = mParticleCountUseCasesProvider;
  }

  @Override
  public CardMachineViewModel get() {
    // The provider order here must match newInstance's parameters; each call builds a separate
    // view model.
    return newInstance(tapOnPhoneUseCasesProvider.get(), checkCognitoSignInUseCaseProvider.get(), bluetoothDeviceUseCasesProvider.get(), mParticleCountUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing.
   */
  public static CardMachineViewModel_Factory create(
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider) {
    return new CardMachineViewModel_Factory(tapOnPhoneUseCasesProvider, checkCognitoSignInUseCaseProvider, bluetoothDeviceUseCasesProvider, mParticleCountUseCasesProvider);
  }

  /**
   * Lets callers that hold resolved dependencies build the view model directly, skipping the
   * providers.
   */
  public static CardMachineViewModel newInstance(TapOnPhoneUseCases tapOnPhoneUseCases,
      CheckCognitoSignInUseCase checkCognitoSignInUseCase,
      BluetoothDeviceUseCases bluetoothDeviceUseCases,
      MParticleCountUseCases mParticleCountUseCases) {
    return new CardMachineViewModel(tapOnPhoneUseCases, checkCognitoSignInUseCase, bluetoothDeviceUseCases, mParticleCountUseCases);
  }
}
