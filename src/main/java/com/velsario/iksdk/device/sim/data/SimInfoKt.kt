/*
 * Maps SimDetails into SimInfo, converting its current APN and each available ApnDetails into
 * ApnInfo.
 */
@file:JvmName("SimInfoKt")

package com.velsario.iksdk.device.sim.data

import com.velsario.iksdk.device.sim.apn.data.ApnDetails
import com.velsario.iksdk.device.sim.apn.data.ApnInfo

/**
 * Arguments are positional, so their order must match ApnInfo's constructor; swapped same-typed
 * fields would still compile.
 */
fun ApnDetails.toApnInfo(): ApnInfo = ApnInfo(
    name,
    apn,
    user,
    password,
    authType,
    type,
    proxy,
    port,
    mmsProxy,
    mmsPort,
    server
)

fun SimDetails.toSimInfo(): SimInfo = with(this) {
    // imei, msisdn, romVersion and assignedSlot are not copied, so assignedSlot stays -1, and
    // simState is always UNAVAILABLE here.
    SimInfo(
        slot = slot,
        iccid = iccid,
        isPreferredSlot = preferredSlot,
        carrierName = carrier,
        currentApn = currentApn?.toApnInfo(),
        availableApns = availableApns.map { it.toApnInfo() },
        simState = SimState.UNAVAILABLE,
        imsi = imsi
    )
}
