/*
 * Use case that forwards a transaction cancel request to the tap-on-phone repository and returns
 * nothing.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class CancelTransaction(private  val repository: TapOnPhoneRepository) {
    operator fun invoke() {
        repository.cancelTransaction()
    }
}
