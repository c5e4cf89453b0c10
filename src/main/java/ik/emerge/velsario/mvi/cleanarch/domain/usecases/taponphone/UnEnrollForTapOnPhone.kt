/*
 * Passes an unenrollment request, with the activity and both callbacks, unchanged to the
 * repository.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import androidx.appcompat.app.AppCompatActivity
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class UnEnrollForTapOnPhone(private val repository: TapOnPhoneRepository) {
    operator fun invoke(
        activity: AppCompatActivity, state: (Boolean) -> Unit,
        error: (String) -> Unit,
    ) {
        // Nothing is returned here, so the outcome reaches the caller only through state or error,
        // whenever the repository calls them.
        repository.unEnrollForTapOnPhone(
            activity,
            state, error
        )
    }
}
