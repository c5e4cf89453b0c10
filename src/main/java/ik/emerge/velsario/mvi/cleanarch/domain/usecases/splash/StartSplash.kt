/*
 * Starts the splash flow and exposes its state: invoke() returns the same observeSplashState
 * LiveData that ObserveSplash does, and invoke(scope) launches startSplashIntent.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash

import androidx.lifecycle.LiveData
import ik.emerge.velsario.splashscreen.data.models.SplashState
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartSplash @Inject constructor(val repository: SplashRepository) {
    operator fun invoke():LiveData<SplashState> {
        return repository.observeSplashState()
    }

    /**
     * Unlike the other use cases, this returns the Job, so callers can cancel or join the splash
     * start.
     */
    operator fun invoke(scope: CoroutineScope): Job = scope.launch {
        repository.startSplashIntent()
    }
}
