/*
 * Asks the repository to replace the screen state with one built from the stored exception when
 * execute runs.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

class CardErrorRoutine(
    private val impl: DatectsTransactionRepositoryImpl,
    private val error: Exception
) {
    suspend fun execute() {
        impl.updateState(ErrorStateUpdate(error))
    }
}
