/*
 * Gives read-only access to the splash state by returning the LiveData from the repository's
 * observeSplashState, and starts nothing itself.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash

import androidx.lifecycle.LiveData
import ik.emerge.velsario.splashscreen.data.models.SplashState
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import javax.inject.Inject

class ObserveSplash @Inject constructor(val repository: SplashRepository) {
    operator fun invoke():LiveData<SplashState> {
        return repository.observeSplashState()
    }
}
