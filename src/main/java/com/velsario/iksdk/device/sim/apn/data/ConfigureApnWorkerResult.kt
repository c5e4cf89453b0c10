/*
 * Holds the outcome of an APN configuration run: a nullable config state plus an optional
 * check-state string, both shown by toString.
 */
package com.velsario.iksdk.device.sim.apn.data

import com.velsario.iksdk.device.sim.domain.ConfigState

import app.strings2.StringTable

data class ConfigureApnWorkerResult(
    val configState: ConfigState?,
    val apnCheckState: String? = null,
) {
    override fun toString(): String {
        return "${StringTable.get(3195)}$configState${StringTable.get(3196)}$apnCheckState${StringTable.get(3197)}"
    }
}
