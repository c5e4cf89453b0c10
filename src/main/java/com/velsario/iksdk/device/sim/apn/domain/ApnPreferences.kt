/*
 * Contract for APN check storage: snapshot read, per-slot update, timestamp reset, SIM-use flag
 * and full clear.
 */
package com.velsario.iksdk.device.sim.apn.domain

import com.velsario.iksdk.device.sim.apn.domain.model.ApnPreference

interface ApnPreferences {
    fun getApnPreference(): ApnPreference
    fun updateApnPreference(apn: String, slot: Int)
    fun resetLastApnCheckTime()
    fun setUseVelsarioSimStatus(useVelsarioSim: Boolean)
    fun clear()
}
