/*
 * Wraps the HomeRepository server-time check: invoke() returns its serverTime LiveData, and
 * invoke(scope) launches the check in that scope without returning the Job or any result.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.servertime

import androidx.lifecycle.LiveData
import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.servertime.ServerTimeState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckServerTimeUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    operator fun invoke(): LiveData<ServerTimeState> {
        return homeRepository.serverTime
    }

    /**
     * Nothing is awaited here.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            homeRepository.launchCheckServerTime()
        }
    }
}
