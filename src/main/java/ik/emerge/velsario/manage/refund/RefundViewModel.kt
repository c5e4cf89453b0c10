package ik.emerge.velsario.manage.refund

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider

/**
 * @purpose to declare variable TransactionDetails
 *          and initlize function getUserDetails
 *          from UserDetailsUseCase on Apply Refund screen
 **/
class RefundViewModel(userDetailsUseCase: UserDetailsStateProvider) :
    ViewModel() {

    /**
     * @purpose to declare variable TransactionDetails
     *          and initlize function getUserDetails
     *          from UserDetailsUseCase on Apply Refund screen
     **/
    val details: UserDetails = userDetailsUseCase.getUserDetails()
}
