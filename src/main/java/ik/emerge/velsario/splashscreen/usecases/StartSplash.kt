/*
 * Exposes the repository's splash state as LiveData and, when invoked, clears the splash in a
 * coroutine launched on the caller's scope.
 */
package ik.emerge.velsario.splashscreen.usecases

import androidx.lifecycle.LiveData
import app.events2.Event
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartSplash(val repository: SplashRepository) {

    val splashState: LiveData<Event> get() = repository.getSplashState()

    /**
     * Returns the launched Job so callers can wait for or cancel the clear.
     */
    operator fun invoke(scope: CoroutineScope): Job = scope.launch { repository.clearSplash() }
}
