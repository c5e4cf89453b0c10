/*
 * Replaces the transaction state with an Error built from the exception's message, without reading
 * the current state.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.transaction.data.DatectsTransactionState

internal suspend inline fun DatectsTransactionRepositoryImpl.updateStateFromError(error: Exception) {
    updateState { currentState ->
        DatectsTransactionState.Error(false, error = error.message)
    }
}
