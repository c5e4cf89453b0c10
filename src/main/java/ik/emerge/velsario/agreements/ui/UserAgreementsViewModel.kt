/*
 * Gives the agreement screen two actions and two observable states, each passed straight to one
 * use case. Both actions launch on viewModelScope, so any unfinished work is cancelled when this
 * view model is cleared.
 */
package ik.emerge.velsario.agreements.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase
import ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase

class UserAgreementsViewModel(
    private val acceptUseCase : AcceptUserAgreementUseCase,
    private val checkUseCase : CheckUserAgreementUseCase,

    ) : ViewModel() {

    fun acceptAgreement() = acceptUseCase.acceptUserAgreement(viewModelScope)
    fun checkAgreement() = checkUseCase.checkUserAgreement(viewModelScope)

    fun getAcceptState() = acceptUseCase.getAcceptState()

    fun getCheckState() = checkUseCase.getCheckState()

}
