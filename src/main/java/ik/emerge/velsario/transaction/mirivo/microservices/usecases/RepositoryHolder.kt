package ik.emerge.velsario.transaction.mirivo.microservices.usecases

import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository

/**
 * Holds a [MirivoTransactionRepository] instance and cancels its active transaction on request.
 *
 * @param repository The transaction repository for the Mirivo device.
 */
class RepositoryHolder(val repository: MirivoTransactionRepository) {

    /**
     * Cancels the repository's active transaction.
     */
    fun cancelActiveTransaction() {
        // Only cancels the active transaction. Nothing new is started or reloaded here.
        repository.cancelActiveTransaction()
    }
}
