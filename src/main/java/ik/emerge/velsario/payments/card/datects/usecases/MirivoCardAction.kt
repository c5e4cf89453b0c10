package ik.emerge.velsario.payments.card.datects.usecases

import ik.emerge.velsario.payments.card.datects.data.repositories.CardTransactionRepository

/**
 * Hands the card holder's signature for a transaction to the pin pad; the outcome goes to the
 * callback.
 */
class MirivoCardAction(private val repository: CardTransactionRepository) {

    operator fun invoke(transactionId: Long, encodedSignature: String, onCompleted: (Boolean) -> Unit) {
        repository.checkCardPin(transactionId, encodedSignature, onCompleted)
    }
}
