/*
 * Three states a SIM configuration run can report.
 */
package com.velsario.iksdk.device.sim.domain

enum class ConfigState {
    DONE,
    RUNNING,
    FAILED
}
