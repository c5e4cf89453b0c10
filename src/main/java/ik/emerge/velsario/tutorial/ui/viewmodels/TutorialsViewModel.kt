/*
 * Holds tutorial state for the screens and delegates session, feature-flag, environment and
 * tutorial-visibility queries to injected use cases. getToPTutorials loads the top tutorial
 * sequence into tutorials. After that, currentStep indexes into the list, and getTopTutorial,
 * nextStep and rewindToTryFirstTransaction publish the selected entry on tutorialFlow.
 * showErrorTutorial pushes error tutorials onto the same flow, so collectors see a single stream
 * of Resource values.
 */
package ik.emerge.velsario.tutorial.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.helper.utils.Constant
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.tutorial.data.models.TopTutorialActionType
import ik.emerge.velsario.tutorial.usecases.TutorialListUseCase
import ik.emerge.velsario.tutorial.usecases.TutorialUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.tutorial.TutorialState

class TutorialsViewModel(
    private val checkCognitoSignInUseCase: SessionCheckUseCase,
    private val tutorialUseCase: TutorialUseCase,
    private val getTutorialUseCase: TutorialListUseCase,
    private val getCurrentConfigurationUseCase: ObserveEnvironmentsUseCase,
    private val centralTransactionFeatureEnabledUseCase: IsActiveUseCase,
) : ViewModel() {

    fun getConfigurationFlow() = getCurrentConfigurationUseCase.observeEnvironments()
    val tutorialStream get() = tutorialUseCase.state
    /**
     * Created with the default replay of zero, so any value emitted while no collector is
     * subscribed is dropped.
     */
    val tutorialFlow = MutableSharedFlow<Resource<TutorialState>>()
    var currentTutorial: TutorialState = TutorialState()

    fun isCognitoSignedIn(): Boolean {
        return checkCognitoSignInUseCase.isSessionActive()
    }

    /**
     * Index into tutorials. nextStep never raises it past lastIndex.
     */
    var currentStep = 0
    var tutorials: ArrayList<TutorialState> = ArrayList()

    fun isCentralTransactionEnabled(): Boolean {
        return centralTransactionFeatureEnabledUseCase.execute()
    }

    fun showTutorial(show: Constant.TutorialToShow) {
        tutorialUseCase(viewModelScope, show)
    }

    /**
     * currentStep never moves past the last tutorial; a call at the last step does nothing.
     */
    fun nextStep(): Job = viewModelScope.launch {
        // For an empty list lastIndex is -1, so the guard returns at once. For example, with three
        // tutorials, steps 0 and 1 advance and step 2 stops.
        if (currentStep >= tutorials.lastIndex) return@launch
        currentStep++
        getTopTutorial()
    }

    fun enableTutorial(show: Constant.TutorialToShow) {
        tutorialUseCase.updateTutorial(true, show)
    }

    fun showErrorTutorial(tutorial: TutorialState): Job = viewModelScope.launch {
        tutorialFlow.emit(
            Resource.success(tutorial),
        )
    }

    fun rewindToTryFirstTransaction() {
        val currentStep =
            tutorials.indexOfFirst {
                it.actionType == TopTutorialActionType.TRY_FIRST_TRANSACTION
            }
        // indexOfFirst returns -1 when there is no match, and both that case and a match at index
        // 0 leave currentStep unchanged. For a match at 3, currentStep becomes 2, and nextStep
        // raises it back to 3 and emits that entry.
        if (currentStep > 0) {
            this.currentStep = currentStep - 1
            nextStep()
        }
    }

    fun getToPTutorials(): Job = viewModelScope.launch {
        tutorialFlow.emit(Resource.loading())
        try {
            // The fetched list is appended to tutorials before the entry at currentStep is
            // emitted. If the list is empty, the index lookup throws and the catch emits an error
            // instead.
            val tutorialResult = getTutorialUseCase.tutorials
            tutorials.addAll(tutorialResult)
            tutorialFlow.emit(
                Resource.success(tutorials[currentStep]),
            )
        } catch (e: Exception) {
            tutorialFlow.emit(Resource.error(e))
        }
    }

    /**
     * Emits the entry at currentStep with no bounds check, so tutorials must already have been
     * filled by getToPTutorials.
     */
    fun getTopTutorial(): Job = viewModelScope.launch {
        tutorialFlow.emit(
            Resource.success(tutorials[currentStep]),
        )
    }
}
