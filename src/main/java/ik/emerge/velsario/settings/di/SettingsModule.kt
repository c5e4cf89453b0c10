/*
 * Dagger module that builds the settings use cases by hand, each one a fresh instance per
 * injection because no scope annotation is applied. Four of the five wrap the
 * ProfileDeviceSettings binding, which must be provided elsewhere in the graph; the feature-flag
 * use case instead wraps FeatureFlagRepository.
 */
package ik.emerge.velsario.settings.di

import dagger.Module
import dagger.Provides
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.settings.ProfileDeviceSettings
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsAsyncUseCase
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import ik.emerge.velsario.settings.usecase.GetProfileDeviceSettingsFeatureFlagUseCase
import ik.emerge.velsario.settings.usecase.ToggleRefPrefUseCase
import ik.emerge.velsario.settings.usecase.ToggleVatPrefUseCase

//SettingsModule.kt
@Module
object SettingsModule {

    /**
     * This provides the Flow-based async use case. The synchronous one is provided further down.
     */
    @Provides
    fun providesGetProfileDevicePrefsAsyncUseCase(
        prefs: ProfileDeviceSettings
    ): GetProfileDevicePrefsAsyncUseCase =
        GetProfileDevicePrefsAsyncUseCase(prefs)

    /**
     * The return type is inferred from the constructor call, unlike the explicit types of its
     * siblings.
     */
    @Provides
    fun providesGetProfileDeviceSettingsFeatureFlagUseCase(
        featureFlag: FeatureFlagRepository
    ) = GetProfileDeviceSettingsFeatureFlagUseCase(featureFlag)

    @Provides
    fun providesToggleRefPrefUseCase(
        prefs: ProfileDeviceSettings
    ): ToggleRefPrefUseCase = ToggleRefPrefUseCase(prefs)

    @Provides
    fun providesToggleVatPrefUseCase(
        prefs: ProfileDeviceSettings
    ): ToggleVatPrefUseCase = ToggleVatPrefUseCase(prefs)

    /**
     * Synchronous counterpart of the async provider at the top; both wrap the same
     * ProfileDeviceSettings binding.
     */
    @Provides
    fun providesGetProfileDevicePrefsSyncUseCase(
        prefs: ProfileDeviceSettings
    ): GetProfileDevicePrefsUseCase =
        GetProfileDevicePrefsUseCase(prefs)
}
