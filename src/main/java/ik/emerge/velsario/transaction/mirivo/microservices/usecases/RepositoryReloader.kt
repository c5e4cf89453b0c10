package ik.emerge.velsario.transaction.mirivo.microservices.usecases

import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository

/**
 * Provides a way to release the session of a [MirivoTransactionRepository].
 *
 * @param repository The transaction repository to be reloaded.
 */
class RepositoryReloader(val repository: MirivoTransactionRepository) {

    /**
     * Releases the repository's current session.
     */
    fun releaseSession() {
        // Only releases the current session. No new session is opened by this call.
        repository.releaseSession()
    }
}
