/*
 * Wraps the repository's tutorial calls as an injectable use case with two invoke overloads: the
 * no-argument form returns the repository's state LiveData, and the other forwards an intent from
 * a new coroutine.
 */
package ik.emerge.velsario.home.usecases

import androidx.lifecycle.LiveData

import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.home.data.tutorial.HomeTutorialIntent
import ik.emerge.velsario.home.data.tutorial.HomeTutorialState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeTutorial @Inject constructor(
  val repository: HomeRepository
) {

  operator fun invoke(): LiveData<HomeTutorialState> {
    return repository.observeHomeTutorialState()
  }

  /**
   * The returned Job lets the caller cancel or join the forwarding; cancelling the scope cancels
   * it too.
   */
  operator fun invoke(scope: CoroutineScope, event: HomeTutorialIntent): Job {
    return scope.launch {
        repository.startFragmentTutorial(event = event)
    }
  }
}
