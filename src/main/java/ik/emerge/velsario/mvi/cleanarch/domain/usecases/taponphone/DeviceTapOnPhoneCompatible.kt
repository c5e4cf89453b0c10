/*
 * Use case that returns, as a Boolean taken straight from the repository, whether the device is
 * tap-on-phone compatible.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class DeviceTapOnPhoneCompatible(private val repository: TapOnPhoneRepository) {
    operator fun invoke(): Boolean {
        return repository.isDeviceTapOnPhoneCompatible()
    }
}
