/*
 * Holds a timed deferred failure and, on execute, passes a TimedErrorStateUpdate built from it to
 * the repository's updateState.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.jdeferredext.TimedDeferredReturn

class TimedErrorRoutine(
    private val impl: DatectsTransactionRepositoryImpl,
    private val error: TimedDeferredReturn
) {
    suspend fun execute() {
        impl.updateState(TimedErrorStateUpdate(error))
    }
}
