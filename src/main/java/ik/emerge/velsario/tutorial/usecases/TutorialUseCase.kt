/*
 * Forwards tutorial progress to the repository: updateTutorial writes on the caller's thread,
 * invoking launches markTutorialShown in the given scope, and state fetches observeTutorialState
 * again on each access.
 */
package ik.emerge.velsario.tutorial.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.helper.utils.Constant.TutorialToShow
import ik.emerge.velsario.tutorial.data.repositories.TutorialRepository
import app.tutorial.TutorialStepList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TutorialUseCase(val repository: TutorialRepository) {
    fun updateTutorial(updated: Boolean, constant: TutorialToShow) {
        repository.setTutorialCompleted(updated, constant)
    }
    /**
     * Returns at once; the shown mark is applied later and is dropped if the scope is cancelled
     * first.
     */
    operator fun invoke(scope: CoroutineScope, constant: TutorialToShow){
        scope.launch {
            repository.markTutorialShown(constant)
        }
    }

    val state: LiveData<TutorialStepList>
        get() = repository.observeTutorialState()
}
