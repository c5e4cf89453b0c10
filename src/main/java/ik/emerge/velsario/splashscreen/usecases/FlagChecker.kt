/*
 * Reports the APN correction feature flag, reading the injected settings on every call.
 */
package ik.emerge.velsario.splashscreen.usecases

import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings

class FlagChecker(private val store: ApnCorrectionFeatureFlagSettings) {

    fun isAvailable(): Boolean = store.apnCorrectionFeatureFlagEnabled()
}
