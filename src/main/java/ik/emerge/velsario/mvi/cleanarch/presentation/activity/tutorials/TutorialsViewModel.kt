/*
 * Connects a screen to tutorial, merchant status and Cognito sign-in use cases. Tutorial state is
 * read as LiveData and merchant status as a StateFlow. The launch and intent methods start work in
 * viewModelScope, which cancels it when this ViewModel is cleared. Those trigger methods return
 * Unit, so nothing comes back from the call itself.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials.TutorialUseCase
import ik.emerge.velsario.mvi.cleanarch.utils.Constant

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class TutorialsViewModel @Inject constructor(
    private val checkCognitoSignInUseCase: CheckCognitoSignInUseCase,
    private val tutorialUseCase: TutorialUseCase,
    private val merchantStatusUseCase: MerchantStatusUseCase

) : ViewModel() {

    /**
     * Tutorial state from the tutorial use case
     */
    val tutorialList: LiveData<TutorialState>
        get() = tutorialUseCase()

    /**
     * Passes viewModelScope to the tutorial use case, so loading stops when this ViewModel is
     * cleared.
     */
    fun launchTutorials(tutorialsToShow: Constant.TutorialToShow){
        tutorialUseCase(
            scope = viewModelScope,
            tutorialsToShow = tutorialsToShow
        )
    }

    /**
     * Marks the shown tutorial as done through the same use case, without passing a scope.
     */
    fun setTutorialDone(tutorialShown: Constant.TutorialToShow){
        tutorialUseCase(
            tutorialDone = true,
            tutorialShown = tutorialShown
        )
    }

    fun isSignedInToAWSCognito():Boolean {
        return checkCognitoSignInUseCase()
    }

    fun observeMerchantStatus(): StateFlow<MerchantStatusState> {
        return merchantStatusUseCase()
    }

    /**
     * Starts the status request for the given service in viewModelScope.
     */
    fun    getMerchantStatusIntent(merchantStatusService: MerchantStatusService):Unit {
        return merchantStatusUseCase(viewModelScope, merchantStatusService)
    }
}
