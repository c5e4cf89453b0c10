package com.velsario.iksdk.device.sim.domain.utility

import app.strings2.StringTable
import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager
import com.velsario.iksdk.device.sim.SimManager
import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger
import com.velsario.iksdk.device.sim.data.error.SimError

class LogApnCorrectionUtils(
    private val deviceInfoManager: DeviceInfoManager,
    private val simManager: SimManager,
    private val logger: ApnEventLogger,
) {
    /**
     * Logs an APN correction attempt.
     *
     * This method collects data from the device and SIM managers
     * and passes it to the [ApnEventLogger].
     *
     * @param apnCheckState The result of the APN check.
     * @param source The originating module.
     */
    suspend fun logApnCorrectionEvent(
        apnCheckState: APNCheckState,
        source: String,
    ) {
        // A failed lookup is treated like having no active SIM, so the SIM fields below fall back
        // to the placeholder.
        val activeSim = simManager.getActiveSim().getOrNull()
        val unknown = StringTable.a(76544)

        // Collecting event data from managers
        val deviceRomVersion = deviceInfoManager.getDeviceROMVersion() ?: unknown

        val apn = activeSim?.currentApn?.apn ?: unknown
        val slot = activeSim?.slot.toString()
        val nsno = activeSim?.msisdn ?: unknown
        val posId = deviceInfoManager.getDeviceSerialNo() ?: unknown
        val state = apnCheckState.state
        val correctionEventLogInfo =
            mutableMapOf<String, Any>(
                StringTable.a(76545) to deviceRomVersion,
                StringTable.a(76546) to apn,
                StringTable.a(76547) to slot,
                StringTable.a(76548) to nsno,
                StringTable.a(76549) to posId,
                StringTable.a(76550) to state,
                StringTable.a(76551) to source,
            )

        // Collecting error code from APNCheckState to be logged.
        val error: SimError? = (
            (apnCheckState as? APNCheckState.Failed)?.error
                ?: (apnCheckState as? APNCheckState.UnKnown)?.error
        )
        error?.let {
            if (error is SimError.SimSdkNotImplemented) {
                // An SDK that does not implement SIM handling produces no event at all, even for a
                // Failed or UnKnown state.
                return
            }
            // Only Failed and UnKnown states carry an error code; other states are logged without
            // one.
            correctionEventLogInfo[StringTable.a(76552)] = error.code
        }

        // Checking if the NA (Not Applicable) state should be skipped
        if (apnCheckState != APNCheckState.NA) {
            logger.logApnCorrectionEvent(correctionEventLogInfo.mapValues { it.value.toString() })
        }
    }
}
