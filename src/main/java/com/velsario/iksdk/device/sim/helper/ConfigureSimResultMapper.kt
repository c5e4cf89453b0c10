/*
 * Turns a failed result into a success that pairs the failure's APN check state with null, and
 * returns successful results unchanged.
 */
package com.velsario.iksdk.device.sim.helper

import com.velsario.iksdk.device.sim.apn.data.toApnCheckState

fun Result<Pair<*, *>>.mapAllApnCheckStates(): Result<Pair<*, *>> =
    exceptionOrNull()?.let { throwable ->
        Result.success(throwable.toApnCheckState() to null)
    } ?: this
