/*
 * Holds stateless factory functions that each wrap one settings dependency in one use case. Every
 * call returns a new instance, and nothing is cached. Four take a ProfileSettingsRepository.
 */
package ik.emerge.velsario.settings.di

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.settings.ProfileSettingsRepository
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsAsyncUseCase
import ik.emerge.velsario.settings.usecase.GetProfileDeviceSettingsFeatureFlagUseCase
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import ik.emerge.velsario.settings.usecase.ToggleRefPrefUseCase as ToggleReferencePrefUseCase
import ik.emerge.velsario.settings.usecase.ToggleVatPrefUseCase

object SettingsUseCaseModule {
    /**
     * Provider names don't match what they return: this one builds GetProfileDevicePrefsUseCase,
     * and provideSettingsValidator builds its async variant.
     */
    fun provideSettingsController(
            deviceSettings: ProfileSettingsRepository
    ) = GetProfileDevicePrefsUseCase(deviceSettings)
    fun provideSettingsValidator(
            deviceSettings: ProfileSettingsRepository
    ) = GetProfileDevicePrefsAsyncUseCase(deviceSettings)
    /**
     * The only provider backed by FeatureFlagRepository instead of the settings repository.
     */
    fun provideSettingsMapper(
            store: FeatureFlagRepository
    ) = GetProfileDeviceSettingsFeatureFlagUseCase(store)
    /**
     * ToggleReferencePrefUseCase is an import alias for ToggleRefPrefUseCase, so this returns that
     * class.
     */
    fun provideSettingsReader(
            deviceSettings: ProfileSettingsRepository
    ) = ToggleReferencePrefUseCase(deviceSettings)
    fun provideSettingsWriter(
            deviceSettings: ProfileSettingsRepository
    ) = ToggleVatPrefUseCase(deviceSettings)
}
