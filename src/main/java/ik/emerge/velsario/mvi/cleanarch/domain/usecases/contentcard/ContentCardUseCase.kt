/*
 * Follows the same observe-and-trigger pattern for content cards: invoke() returns the
 * repository's contentCardList LiveData, and invoke(scope) launches launchContentCardList in that
 * scope.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.contentcard

import androidx.lifecycle.LiveData
import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.contentcard.ContentCardState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentCardUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {

    operator fun invoke(): LiveData<ContentCardState> = homeRepository.contentCardList

    /**
     * Returns Unit, so the caller gets neither a Job nor a result from this overload.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            homeRepository.launchContentCardList()
        }
    }
}
