/*
 * On execute, asks the repository to replace the screen state with Finished.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

class DeviceAuthRoutine(private val impl: DatectsTransactionRepositoryImpl) {
    suspend fun execute() {
        impl.updateState(DeviceAuthFinishedUpdate())
    }
}
