/*
 * Maps a SimError to an APN check state: SimApnAlreadySet gives NA, and every other subtype,
 * through the grouped branches or else, gives Failed wrapping the error.
 */
package com.velsario.iksdk.device.sim.data.error

import com.velsario.iksdk.device.sim.apn.data.APNCheckState

internal fun SimError.mapToApnCheckState(): APNCheckState = when (this) {
    is SimError.SimSdkNotAvailable,
    is SimError.SimApnAddFailed,
    is SimError.SimApnFetchFailed,
    is SimError.SimApnConflictFixFailed,
    is SimError.SimApnDeleteFailed,
    is SimError.SimApnSetFailed,
        -> APNCheckState.Failed(this)
    is SimError.SimMobileToggleFailed,
    is SimError.SimCarrierNotFound,
        -> APNCheckState.Failed(this)
    is SimError.SimApnAlreadySet -> APNCheckState.NA
    else -> APNCheckState.Failed(this)
}
