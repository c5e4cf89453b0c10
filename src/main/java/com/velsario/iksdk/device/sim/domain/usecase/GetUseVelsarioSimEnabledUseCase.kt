/*
 * Reads whether the Velsario SIM option is on from the stored APN preference object.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences

public class GetUseVelsarioSimEnabledUseCase internal constructor(
    private val apnPreferences: ApnPreferences,
) {
    public operator fun invoke(): Boolean {
        return apnPreferences.getApnPreference().useVelsarioSimEnabled
    }
}
