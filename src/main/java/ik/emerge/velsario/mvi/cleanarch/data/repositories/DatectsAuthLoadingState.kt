/*
 * Maps any transaction state to Loading; the state argument is never read.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.transaction.data.DatectsTransactionState

internal suspend fun datectsAuthLoadingState(state: DatectsTransactionState): DatectsTransactionState {
    return DatectsTransactionState.Loading
}
