package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.helper.ErrorHelper

import ik.emerge.velsario.transaction.data.DatectsTransactionState

/**
 * Ignores the incoming state; always returns DeviceAuth carrying the generic error with
 * isFatalError set.
 */
internal suspend fun datectsDeviceAuthError(state: DatectsTransactionState): DatectsTransactionState {
    return DatectsTransactionState.DeviceAuth(
        ErrorHelper.generic_error_new,
        isFatalError = true
    )
}
