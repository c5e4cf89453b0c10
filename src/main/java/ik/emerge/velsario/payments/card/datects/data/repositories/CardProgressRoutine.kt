/*
 * Holds one SDK progress report and, on execute, passes a ProgressStateUpdate built from it to the
 * repository's updateState.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn

class CardProgressRoutine(
    private val impl: DatectsTransactionRepositoryImpl,
    private val progress: TransProgressReturn
) {
    suspend fun execute() {
        impl.updateState(ProgressStateUpdate(progress))
    }
}
