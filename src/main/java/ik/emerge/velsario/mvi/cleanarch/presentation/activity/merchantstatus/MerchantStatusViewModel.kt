/*
 * Gives the screen merchant status through one use case: observeMerchantStatus returns the use
 * case's StateFlow, and getMerchantStatusIntent asks that use case to act for one
 * MerchantStatusService, passing viewModelScope so the work can follow this ViewModel's lifetime.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.merchantstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class MerchantStatusViewModel @Inject constructor(
    private val merchantStatusUseCase: MerchantStatusUseCase
) : ViewModel() {

    fun observeMerchantStatus(): StateFlow<MerchantStatusState> {
        // Calls the use case's no-argument invoke, so each call returns whatever flow the use case
        // supplies.
        return merchantStatusUseCase.invoke()
    }

    fun getMerchantStatusIntent(merchantStatusService: MerchantStatusService) {
        // Returns nothing, so the screen learns about any outcome only through what the use case
        // exposes.
        merchantStatusUseCase.invoke(
            viewModelScope,
            merchantStatusService
        )
    }
}
