/*
 * Bundles stored APN state: per-slot modification times, current APN, last checked slot, SIM flag.
 */
package com.velsario.iksdk.device.sim.apn.domain.model

data class ApnPreference(
    val lastApnModifiedTimeSlotZero: Long,
    val lastApnModifiedTimeSlotOne: Long,
    val currentApn: String,
    val lastApnCheckSlotIndex: Int,
    val useVelsarioSimEnabled: Boolean,
)
