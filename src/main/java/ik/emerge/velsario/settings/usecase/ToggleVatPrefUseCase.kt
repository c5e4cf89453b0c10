/*
 * Suspending use case that passes the given vat value to updateVatPref; it sets the value rather
 * than flipping it.
 */
package ik.emerge.velsario.settings.usecase

import ik.emerge.velsario.settings.ProfileDeviceSettings
import javax.inject.Inject

class ToggleVatPrefUseCase @Inject constructor(private val prefs: ProfileDeviceSettings){
   suspend operator fun invoke(vat: Boolean) = prefs.updateVatPref(vat)
}
