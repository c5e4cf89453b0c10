/*
 * Gates automatic APN configuration of the SIM behind a user preference, a feature flag and a time
 * window. Both public overloads pass a SimManager.configure call into configure. configure returns
 * NA with no SIM details when the feature is off, or when the default data slot's last APN change
 * is too recent and no override is given. Otherwise it runs the call, and a successful Fixed
 * result has its APN and slot saved to ApnPreferences.
 */
package com.velsario.iksdk.device.sim.domain.utility

import app.strings2.StringTable
import com.velsario.iksdk.device.sim.SimManager
import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings
import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences
import com.velsario.iksdk.device.sim.data.SimDetails
import java.util.concurrent.TimeUnit

class SimConfigurationUtils(
    private val apnPreferences: ApnPreferences,
    private val apnCorrectionFeatureFlagSettings: ApnCorrectionFeatureFlagSettings,
    private val simManager: SimManager,
) {
    /**
     * Both must be true; if either is false, configure returns NA without calling the SIM manager.
     */
    private fun automaticApnCorrectionEnabled(): Boolean = apnPreferences.getApnPreference().useVelsarioSimEnabled &&
        apnCorrectionFeatureFlagSettings.apnCorrectionFeatureFlagEnabled()

    private suspend fun configure(
        canOverrideCheckWindow: Boolean,
        action: suspend () -> Result<Pair<APNCheckState, SimDetails?>>,
    ): Result<Pair<APNCheckState, SimDetails?>> {
        if (!automaticApnCorrectionEnabled()) {
            return Result.success(
                APNCheckState.NA to null,
            )
        }

        val lastApnModified = isApnCorrectionWindowActive()
        // Override only skips the time check; it never bypasses the disabled-feature check above.
        if (!lastApnModified && !canOverrideCheckWindow) {
            return Result.success(
                APNCheckState.NA to null,
            )
        }

        // Preferences are written before the success is returned; a failure is passed on unchanged
        // and writes nothing.
        return action()
            .fold(
                onSuccess = {
                    updateApnPreference(it)

                    Result.success(it)
                },
                onFailure = { Result.failure(it) },
            )
    }

    /**
     * Checks if it has been more than 5 minutes since the last APN modification
     * on the default data slot.
     *
     * @return True if more than 5 Minutes has passed, false otherwise.
     */
    private suspend fun isApnCorrectionWindowActive(): Boolean {
        val apnPreference = apnPreferences.getApnPreference()
        val defaultDataSlot = simManager.getDefaultDataSlotIndex()
        // Only index 1 reads slot one's timestamp; 0 or any other index reads slot zero's.
        val lastApnModifiedTime: Long = when (defaultDataSlot) {
            1 -> apnPreference.lastApnModifiedTimeSlotOne
            else -> apnPreference.lastApnModifiedTimeSlotZero
        }
        // toMinutes truncates, so 5 min 59 s gives 5 and returns false, while 6 min gives 6 and
        // returns true.
        val timeDifferenceInMinutes =
            TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastApnModifiedTime)
        return timeDifferenceInMinutes > 5
    }

    /**
     * Updates the APN preference with the APN that was just configured,
     * when the check state is [APNCheckState.Fixed].
     *
     * @param configuredSimDetails The check state and the configured SIM.
     */
    private fun updateApnPreference(configuredSimDetails: Pair<APNCheckState, SimDetails?>) {
        val simDetails = configuredSimDetails.second
        // Any other state, or null SIM details, leaves the preferences unchanged.
        if (configuredSimDetails.first == APNCheckState.Fixed && simDetails != null) {
            apnPreferences.updateApnPreference(simDetails.currentApn?.apn ?: StringTable.a(12532), simDetails.slot)
        }
    }

    suspend fun configureSimIfWithinWindow(
        slot: Int,
        canOverrideCheckWindow: Boolean = false,
    ): Result<Pair<APNCheckState, SimDetails?>> = configure(canOverrideCheckWindow) { simManager.configure(slot) }

    suspend fun configureSimIfWithinWindow(
        canOverrideCheckWindow: Boolean = false,
    ): Result<Pair<APNCheckState, SimDetails?>> = configure(canOverrideCheckWindow) { simManager.configure() }
}
