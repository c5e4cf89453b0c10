/*
 * Use case that returns the key loading status string the Sunmi repository reports for the given
 * activity.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi

import androidx.appcompat.app.AppCompatActivity
import exceptions.KeyLoadingException
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SunmiRepository

class KeyLoadingStatus(private  val repository: SunmiRepository) {
    /**
     * Lets Java callers see that a KeyLoadingException from the repository passes through
     * uncaught.
     */
    @Throws(KeyLoadingException::class)
    operator fun invoke(activity: AppCompatActivity): String {
        return repository.getKeyLoadingStatus(activity)
    }
}
