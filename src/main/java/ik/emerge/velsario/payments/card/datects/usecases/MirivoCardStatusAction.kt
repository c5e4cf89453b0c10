package ik.emerge.velsario.payments.card.datects.usecases

import ik.emerge.velsario.payments.card.datects.data.repositories.CardTransactionRepository

/**
 * Stops the running card transaction on the pin pad.
 */
class MirivoCardStatusAction(private val repository: CardTransactionRepository) {

    operator fun invoke() {
        repository.cancelTransaction()
    }
}
