/*
 * Each invocation asks the repository to replace its state with a new DeviceAuthStateUpdate.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

class DeviceAuthStep2(
    private val repository: DatectsTransactionRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.updateState {
            DeviceAuthStateUpdate()
        }
    }
}
