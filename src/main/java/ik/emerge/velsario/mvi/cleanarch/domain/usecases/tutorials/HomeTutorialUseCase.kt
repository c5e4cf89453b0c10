/*
 * Exposes the home select-payment tutorial as two calls: one asks the repository to launch it, and
 * the other returns the LiveData that carries HomeState.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials

import androidx.lifecycle.LiveData
import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.home.data.HomeState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeTutorialUseCase @Inject constructor(val repository: HomeRepository){
    /**
     * This returns immediately, and the repository call runs in a coroutine launched in the given
     * scope.
     */
    operator fun invoke(scope: CoroutineScope, shouldLaunch: Boolean){
        scope.launch {
            repository.launchSelectPaymentTutorial(shouldLaunch)
        }
    }

    operator fun invoke(): LiveData<HomeState>{
        return repository.shouldSelectPaymentShowTutorial
    }
}
