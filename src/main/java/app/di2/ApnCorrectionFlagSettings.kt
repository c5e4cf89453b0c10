/*
 * Adapts the feature-flag store to the APN domain interface, reading the flag from the store on
 * each call.
 */
package app.di2

import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings
import settings.FeatureFlagStore

class ApnCorrectionFlagSettings(
    private val settings: FeatureFlagStore,
) : ApnCorrectionFeatureFlagSettings {

    override fun apnCorrectionFeatureFlagEnabled(): Boolean = settings.isApnCorrectionEnabled()
}
