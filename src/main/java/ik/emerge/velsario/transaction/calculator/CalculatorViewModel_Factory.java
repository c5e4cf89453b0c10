/*
 * Creates CalculatorViewModel for Dagger from five dependencies: Bluetooth connection, cart,
 * MParticleCountUseCases, pay-link feature flag and profile device preferences. The constructor
 * records each provider. get() asks every provider once, in declaration order, and forwards the
 * results to newInstance, which invokes the view-model constructor. Nothing is cached, so each
 * get() yields a separate view model, while sharing of the use cases depends on their providers.
 */
package ik.emerge.velsario.transaction.calculator;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothConnectionUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.PayLinkFeatureUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases;
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase;

import javax.inject.Provider;

/**
 * Stateless apart from the five final provider fields set once at construction.
 */
public final class CalculatorViewModel_Factory implements Factory<CalculatorViewModel> {
  private final Provider<BluetoothConnectionUseCase> bluetoothUseCasesProvider;

  private final Provider<CartUseCases> cartUseCasesProvider;

  private final Provider<MParticleCountUseCases> mParticleCountUseCasesProvider;

  private final Provider<PayLinkFeatureUseCase> payLinkFeatureUseCaseProvider;

  private final Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider;

  public CalculatorViewModel_Factory(Provider<BluetoothConnectionUseCase> bluetoothUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider,
      Provider<PayLinkFeatureUseCase> payLinkFeatureUseCaseProvider,
      Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider) {
    this.bluetoothUseCasesProvider = bluetoothUseCasesProvider;
    this.cartUseCasesProvider = cartUseCasesProvider;
    this.mParticleCountUseCasesProvider = mParticleCountUseCasesProvider;
    this.payLinkFeatureUseCaseProvider = payLinkFeatureUseCaseProvider;
    this.getProfileDevicePrefsUseCaseProvider = getProfileDevicePrefsUseCaseProvider;
  }

  @Override
  public CalculatorViewModel get() {
    // Resolution order follows the constructor parameters. If a provider throws, no view model is
    // built.
    return newInstance(bluetoothUseCasesProvider.get(), cartUseCasesProvider.get(), mParticleCountUseCasesProvider.get(), payLinkFeatureUseCaseProvider.get(), getProfileDevicePrefsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. Parameter order here must match the fields used in
   * get().
   */
  public static CalculatorViewModel_Factory create(
      Provider<BluetoothConnectionUseCase> bluetoothUseCasesProvider,
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<MParticleCountUseCases> mParticleCountUseCasesProvider,
      Provider<PayLinkFeatureUseCase> payLinkFeatureUseCaseProvider,
      Provider<GetProfileDevicePrefsUseCase> getProfileDevicePrefsUseCaseProvider) {
    return new CalculatorViewModel_Factory(bluetoothUseCasesProvider, cartUseCasesProvider, mParticleCountUseCasesProvider, payLinkFeatureUseCaseProvider, getProfileDevicePrefsUseCaseProvider);
  }

  /**
   * Builds the view model from resolved dependencies. Callers must pass them in the same order as
   * the CalculatorViewModel constructor.
   */
  public static CalculatorViewModel newInstance(BluetoothConnectionUseCase bluetoothUseCases,
      CartUseCases cartUseCases, MParticleCountUseCases mParticleCountUseCases,
      PayLinkFeatureUseCase payLinkFeatureUseCase,
      GetProfileDevicePrefsUseCase getProfileDevicePrefsUseCase) {
    return new CalculatorViewModel(bluetoothUseCases, cartUseCases, mParticleCountUseCases, payLinkFeatureUseCase, getProfileDevicePrefsUseCase);
  }
}
