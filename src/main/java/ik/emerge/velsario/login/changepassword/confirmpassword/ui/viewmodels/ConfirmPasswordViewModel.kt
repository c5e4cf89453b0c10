/*
 * Hands the password to the strong-password use case together with the view model's own coroutine
 * scope, so that work is cancelled when the view model is cleared, and exposes the use case's
 * observed events as state.
 */
package ik.emerge.velsario.login.changepassword.confirmpassword.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.route.PaymentEvent
import ik.emerge.velsario.login.usecases.ChangeToStrongPasswordUseCase

class ConfirmPasswordViewModel(private val useCase: ChangeToStrongPasswordUseCase) : ViewModel() {

    val state: LiveData<PaymentEvent>
        get() = useCase.observeState()

    fun changePassword(activity: Activity, password: String) {
        useCase.changePassword(activity, viewModelScope, password)
    }
}
