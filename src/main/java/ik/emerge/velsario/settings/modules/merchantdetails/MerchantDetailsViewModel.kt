/*
 * Hands the merchant details screen the value from UserDetailsStateProvider unchanged, with no
 * caching or transformation of its own.
 */
package ik.emerge.velsario.settings.modules.merchantdetails

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider

class MerchantDetailsViewModel(
    private val userDetailsUseCase: UserDetailsStateProvider
) : ViewModel() {

    fun getUserDetails() = userDetailsUseCase.getUserDetails()
}
