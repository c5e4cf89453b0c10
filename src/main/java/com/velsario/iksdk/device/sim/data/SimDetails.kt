/*
 * Describes one SIM slot's raw details: carrier, identifiers, ROM version, and current and
 * available APNs; toSimInfo converts it to SimInfo.
 */
package com.velsario.iksdk.device.sim.data

import com.velsario.iksdk.device.sim.apn.data.ApnDetails

data class SimDetails(
    val slot: Int,
    val carrier: String?,
    val currentApn: ApnDetails?,
    val imsi: String?,
    val imei: String?,
    val iccid: String?,
    val msisdn: String?,
    val romVersion: String?,
    val availableApns: List<ApnDetails> = emptyList(),
    val preferredSlot: Boolean,
    val assignedSlot: Int = -1
)
