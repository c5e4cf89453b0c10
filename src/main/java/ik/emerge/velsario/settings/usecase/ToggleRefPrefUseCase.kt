/*
 * Suspending use case that passes the given ref value to updateRefPref; it sets the value rather
 * than flipping it.
 */
package ik.emerge.velsario.settings.usecase

import ik.emerge.velsario.settings.ProfileDeviceSettings
import javax.inject.Inject

class ToggleRefPrefUseCase @Inject constructor(private val prefs: ProfileDeviceSettings){
   suspend operator fun invoke(ref: Boolean) = prefs.updateRefPref(ref)
}
