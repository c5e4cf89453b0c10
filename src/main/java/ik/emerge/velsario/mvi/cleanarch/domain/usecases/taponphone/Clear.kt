/*
 * Use case that forwards a clear call to the tap-on-phone repository, with no arguments or result.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class Clear(private  val repository: TapOnPhoneRepository) {
    operator fun invoke() {
        repository.clear()
    }
}
