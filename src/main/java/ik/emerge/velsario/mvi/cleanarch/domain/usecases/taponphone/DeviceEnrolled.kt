/*
 * Use case that returns the repository's enrolled flag directly, unlike CheckDeviceEnrollment,
 * which reports through callbacks.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class DeviceEnrolled(private  val repository: TapOnPhoneRepository) {
    operator fun invoke(): Boolean {
        return repository.isDeviceEnrolled()
    }
}
