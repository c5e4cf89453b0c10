/*
 * Three overloads, chosen by their arguments, read the launch-count LiveData from the home
 * repository, start its update in a caller's scope, or store a boolean preference.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.numapplaunches

import androidx.lifecycle.LiveData
import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.numapplaunches.NumAppLaunchesState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Use case to keep track of number of times user opens the app
 */

class NumAppLaunchesUseCase @Inject constructor(val repository: HomeRepository) {
    operator fun invoke(): LiveData<NumAppLaunchesState> {
        return repository.appNumLaunches
    }

    /**
     * Returns no Job; the work is cancelled together with the given scope.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            repository.launchNumAppLunched()
        }
    }

    operator fun invoke(key: String, value: Boolean) {
        repository.updateSharedPrefs(key, value)
    }
}
