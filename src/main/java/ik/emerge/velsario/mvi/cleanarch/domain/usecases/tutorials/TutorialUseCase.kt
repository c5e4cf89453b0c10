/*
 * Wraps the tutorials repository in three invoke overloads, told apart by their arguments. One
 * returns the TutorialState LiveData, one asks for a tutorial to be launched inside a coroutine,
 * and one records a tutorial as done.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TutorialsRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Constant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TutorialUseCase @Inject constructor(val repository: TutorialsRepository)  {
    operator fun invoke(): LiveData<TutorialState>{
        return repository.getTutorials()
    }

    /**
     * This returns before launchTutorials runs, because the call is launched in the caller's
     * scope.
     */
    operator fun invoke(scope: CoroutineScope, tutorialsToShow: Constant.TutorialToShow){
        scope.launch {
            repository.launchTutorials(tutorialsToShow)
        }
    }

    /**
     * Unlike the launching overload, this one calls the repository directly on the calling thread.
     */
    operator fun invoke(tutorialDone: Boolean, tutorialShown: Constant.TutorialToShow){
        repository.setTutorialDone(tutorialDone, tutorialShown)
    }
}
