/*
 * Reports whether the APN correction feature flag is currently enabled.
 */
package com.velsario.iksdk.device.sim.apn.domain

interface ApnCorrectionFeatureFlagSettings {
    fun apnCorrectionFeatureFlagEnabled(): Boolean
}
