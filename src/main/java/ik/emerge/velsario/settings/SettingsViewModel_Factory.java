/*
 * Assembles SettingsViewModel from four use cases: the profile device settings feature flag check,
 * the async profile device preference reader, and the VAT and Ref preference toggles. Each use
 * case comes from its own provider. get() asks all four providers and passes the results to
 * newInstance in the same order as the SettingsViewModel constructor's parameters. Because the
 * providers are asked on every get(), two view models may or may not share use case instances,
 * depending on how those bindings are scoped.
 */
package ik.emerge.velsario.settings;

import dagger.internal.Factory;

import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsAsyncUseCase;
import ik.emerge.velsario.settings.usecase.GetProfileDeviceSettingsFeatureFlagUseCase;
import ik.emerge.velsario.settings.usecase.ToggleRefPrefUseCase;
import ik.emerge.velsario.settings.usecase.ToggleVatPrefUseCase;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetProfileDeviceSettingsFeatureFlagUseCase> getProfileDeviceSettingsFeatureFlagUseCaseProvider;

  private final Provider<GetProfileDevicePrefsAsyncUseCase> getProfileDevicePrefsAsyncUseCaseProvider;

  private final Provider<ToggleVatPrefUseCase> toggleVatPrefUseCaseProvider;

  private final Provider<ToggleRefPrefUseCase> toggleRefPrefUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is built until get() runs.
   */
  public SettingsViewModel_Factory(
      Provider<GetProfileDeviceSettingsFeatureFlagUseCase> getProfileDeviceSettingsFeatureFlagUseCaseProvider,
      Provider<GetProfileDevicePrefsAsyncUseCase> getProfileDevicePrefsAsyncUseCaseProvider,
      Provider<ToggleVatPrefUseCase> toggleVatPrefUseCaseProvider,
      Provider<ToggleRefPrefUseCase> toggleRefPrefUseCaseProvider) {
    this.getProfileDeviceSettingsFeatureFlagUseCaseProvider = getProfileDeviceSettingsFeatureFlagUseCaseProvider;
    this.getProfileDevicePrefsAsyncUseCaseProvider = getProfileDevicePrefsAsyncUseCaseProvider;
    this.toggleVatPrefUseCaseProvider = toggleVatPrefUseCaseProvider;
    this.toggleRefPrefUseCaseProvider = toggleRefPrefUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates these arguments left to right, so the feature flag use case is obtained
    // first. A provider that throws stops construction before the later providers are asked.
    return newInstance(getProfileDeviceSettingsFeatureFlagUseCaseProvider.get(), getProfileDevicePrefsAsyncUseCaseProvider.get(), toggleVatPrefUseCaseProvider.get(), toggleRefPrefUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetProfileDeviceSettingsFeatureFlagUseCase> getProfileDeviceSettingsFeatureFlagUseCaseProvider,
      Provider<GetProfileDevicePrefsAsyncUseCase> getProfileDevicePrefsAsyncUseCaseProvider,
      Provider<ToggleVatPrefUseCase> toggleVatPrefUseCaseProvider,
      Provider<ToggleRefPrefUseCase> toggleRefPrefUseCaseProvider) {
    return new SettingsViewModel_Factory(getProfileDeviceSettingsFeatureFlagUseCaseProvider, getProfileDevicePrefsAsyncUseCaseProvider, toggleVatPrefUseCaseProvider, toggleRefPrefUseCaseProvider);
  }

  public static SettingsViewModel newInstance(
      GetProfileDeviceSettingsFeatureFlagUseCase getProfileDeviceSettingsFeatureFlagUseCase,
      GetProfileDevicePrefsAsyncUseCase getProfileDevicePrefsAsyncUseCase,
      ToggleVatPrefUseCase toggleVatPrefUseCase, ToggleRefPrefUseCase toggleRefPrefUseCase) {
    return new SettingsViewModel(getProfileDeviceSettingsFeatureFlagUseCase, getProfileDevicePrefsAsyncUseCase, toggleVatPrefUseCase, toggleRefPrefUseCase);
  }
}
