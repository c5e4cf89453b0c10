/*
 * launchTutorials asks for one TutorialToShow and returns nothing, so the TutorialState is read
 * from getTutorials; setTutorialDone records the done flag for a given tutorial.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialState
import ik.emerge.velsario.mvi.cleanarch.utils.Constant

interface TutorialsRepository {
    suspend fun launchTutorials(tutorialsToShow: Constant.TutorialToShow)

    fun setTutorialDone(tutorialDone: Boolean, tutorialShown: Constant.TutorialToShow)

    fun getTutorials(): LiveData<TutorialState>
}
