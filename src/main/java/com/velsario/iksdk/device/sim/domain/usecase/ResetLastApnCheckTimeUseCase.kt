/*
 * Clears the stored last APN check time through ApnPreferences each time it is invoked.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences

class ResetLastApnCheckTimeUseCase(
    private val apnPreferences: ApnPreferences,
) {
    operator fun invoke() {
        apnPreferences.resetLastApnCheckTime()
    }
}
