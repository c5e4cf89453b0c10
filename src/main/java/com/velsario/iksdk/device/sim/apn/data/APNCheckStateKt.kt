/*
 * Turns any Throwable into an APNCheckState.
 */
@file:JvmName("APNCheckStateKt")

package com.velsario.iksdk.device.sim.apn.data

import com.velsario.iksdk.device.sim.data.error.SimError
import com.velsario.iksdk.device.sim.data.error.mapToApnCheckState

/**
 * A SimError picks its own state. Anything else becomes Failed, with the throwable wrapped in
 * SimApnUnknownError.
 */
fun Throwable.toApnCheckState(): APNCheckState {
    return if (this is SimError) mapToApnCheckState()
    else APNCheckState.Failed(SimError.SimApnUnknownError(this))
}
