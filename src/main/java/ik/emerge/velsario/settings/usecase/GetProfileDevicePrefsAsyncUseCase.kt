/*
 * Returns the injected ProfileDeviceSettings' deviceSettingsAsync value, reading the property
 * again on every invocation.
 */
package ik.emerge.velsario.settings.usecase

import ik.emerge.velsario.settings.ProfileDeviceSettings
import javax.inject.Inject

class GetProfileDevicePrefsAsyncUseCase @Inject constructor(private val prefs: ProfileDeviceSettings){
   operator fun invoke() = prefs.deviceSettingsAsync
}
