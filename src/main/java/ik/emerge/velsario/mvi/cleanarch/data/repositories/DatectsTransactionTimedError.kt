/*
 * Maps a timed-deferred failure from the SDK to an Error state carrying its message, ignoring the
 * current state.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.jdeferredext.TimedDeferredReturn

import ik.emerge.velsario.transaction.data.DatectsTransactionState

internal suspend inline fun DatectsTransactionRepositoryImpl.updateStateFromTimedError(error: TimedDeferredReturn) {
    updateState { currentState ->
        DatectsTransactionState.Error(false, error = error.message)
    }
}
