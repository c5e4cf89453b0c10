/*
 * Passes a transaction id and an encoded signature to the repository unchanged, together with the
 * callback that receives a success flag; nothing is awaited here.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository

class DoMirivoSignature(
    private val repository: DatectsTransactionRepository
) {

    operator fun invoke(
        transactionId: Long,
        encodedSignature: String,
        onCompleted: (success: Boolean) -> Unit
    ) {
        repository.setTransactionSignature(transactionId, encodedSignature, onCompleted)
    }

}
