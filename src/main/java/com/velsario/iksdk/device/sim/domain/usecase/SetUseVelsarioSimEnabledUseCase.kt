/*
 * Stores the Velsario SIM flag through ApnPreferences; passing true turns it on and false turns it
 * off.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences

public class SetUseVelsarioSimEnabledUseCase internal constructor(
    private val apnPreferences: ApnPreferences,
) {
    public operator fun invoke(enable: Boolean) {
        apnPreferences.setUseVelsarioSimStatus(enable)
    }
}
