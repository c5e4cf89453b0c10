/*
 * Connects WebViewActivity to the user-token use case through a state flow of token details, a
 * call that starts loading them in viewModelScope, and a call that returns a token string for the
 * JavaScript bridge.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class WebviewViewModel @Inject constructor(
    val userTokeDetailsUseCase: UserTokenDetailsUseCase
) : ViewModel() {

    /**
     * The use case is called each time this property is read.
     */
    val userTokenDetails: StateFlow<UserTokenDetailsState>
        get() = userTokeDetailsUseCase()

    fun observeUserTokenDetails() {
        userTokeDetailsUseCase(viewModelScope)
    }

    @Throws(InterruptedException::class)
    fun getSynchronizeToken(): String = userTokeDetailsUseCase(true)
}
