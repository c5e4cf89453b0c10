/*
 * Returns the injected ProfileDeviceSettings' deviceSettings value, reading the property again on
 * every invocation.
 */
package ik.emerge.velsario.settings.usecase

import ik.emerge.velsario.settings.ProfileDeviceSettings
import javax.inject.Inject

class GetProfileDevicePrefsUseCase @Inject constructor(private val prefs: ProfileDeviceSettings){
   operator fun invoke() = prefs.deviceSettings
}
