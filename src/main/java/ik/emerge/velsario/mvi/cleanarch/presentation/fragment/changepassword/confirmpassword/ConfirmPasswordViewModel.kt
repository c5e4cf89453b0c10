/*
 * Links the password-change and merchant-status use cases to the UI. Calls that start work pass
 * viewModelScope, so anything launched in that scope is cancelled when the ViewModel is cleared.
 * Results come back through the observable holders returned by the observe methods, not from the
 * start calls.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.ChangeToStrongPasswordUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ConfirmPasswordViewModel @Inject constructor(
    private val changeToStrongPasswordUseCase: ChangeToStrongPasswordUseCase,
    private val merchantStatusUseCase: MerchantStatusUseCase,
) : ViewModel() {

    /**
     * Returns nothing, and the outcome is read from the LiveData returned by
     * observerChangePasswordState.
     */
    fun startChangePasswordIntent(activity: Activity, strongPassword: String) {
        changeToStrongPasswordUseCase(activity, viewModelScope, strongPassword)
    }

    /**
     * Calling the use case with no arguments gets its LiveData and does not start a change.
     */
    fun observerChangePasswordState(): LiveData<LoginState> {
        return changeToStrongPasswordUseCase()
    }

    fun observeMerchantStatus(): StateFlow<MerchantStatusState> = merchantStatusUseCase()
    /**
     * Starts a status request for the given service, and the result appears in the flow from
     * observeMerchantStatus.
     */
    fun getMerchantStatusIntent(merchantStatusService: MerchantStatusService) {
        merchantStatusUseCase(viewModelScope, merchantStatusService)
    }
}
