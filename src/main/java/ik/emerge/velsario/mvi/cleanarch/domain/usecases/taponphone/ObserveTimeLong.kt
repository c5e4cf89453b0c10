/*
 * Use case that hands a String callback to the repository's observeTimeLongMessage, which delivers
 * its messages through that callback.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class ObserveTimeLong(private  val repository: TapOnPhoneRepository) {
    operator fun invoke(message: (String) -> Unit) {
        repository.observeTimeLongMessage(message)
    }
}
