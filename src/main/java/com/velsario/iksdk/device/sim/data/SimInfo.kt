/*
 * SIM summary built by toSimInfo; when omitted, availableApns is empty, isPreferredSlot false,
 * assignedSlot -1 and simState UNAVAILABLE.
 */
package com.velsario.iksdk.device.sim.data

import com.velsario.iksdk.device.sim.apn.data.ApnInfo

data class SimInfo(
    val slot: Int,
    val carrierName: String?,
    val currentApn: ApnInfo?,
    val availableApns: List<ApnInfo> = emptyList(),
    val imsi: String?,
    val iccid: String?,
    val isPreferredSlot: Boolean = false,
    val assignedSlot: Int = -1,
    val simState: SimState = SimState.UNAVAILABLE
)
