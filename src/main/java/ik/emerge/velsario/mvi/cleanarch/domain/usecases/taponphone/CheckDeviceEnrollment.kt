/*
 * Use case that asks the tap-on-phone repository to check enrollment for the given activity.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import androidx.appcompat.app.AppCompatActivity
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class CheckDeviceEnrollment(private val repository: TapOnPhoneRepository) {
    /**
     * The result arrives only through the state or error callback, never as a return value.
     */
    operator fun invoke(activity: AppCompatActivity, state: (Boolean) -> Unit, error: (String) -> Unit) {
        repository.checkDeviceEnrollment(activity, state, error)
    }
}
