/*
 * Use case that starts tap-on-phone enrollment through the repository for the given activity.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import androidx.appcompat.app.AppCompatActivity
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository
import ik.emerge.velsario.transaction.data.EnrolmentState

class EnrollForTapOnPhone(private  val repository: TapOnPhoneRepository) {
    /**
     * Enrollment progress reaches the caller only as EnrolmentState values passed to onViewState,
     * because this function returns nothing.
     */
    operator fun invoke(activity: AppCompatActivity, onViewState: (EnrolmentState) -> Unit)  {
        repository.enrollForTapOnPhone(activity, onViewState)
    }
}
