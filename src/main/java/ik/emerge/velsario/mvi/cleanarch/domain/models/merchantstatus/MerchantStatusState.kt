/*
 * Sealed IState variants for the merchant status screen: idle, loading, an error with a title, or
 * a success carrying the response.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus

import ik.emerge.velsario.mvi.IState

sealed class MerchantStatusState : IState {
    object Idle : MerchantStatusState()
    object Loading : MerchantStatusState()
    data class Error(
            val title: String,
            val errorMessage: Throwable? = null,
            val logEvent: Boolean = false
    ) : MerchantStatusState()

    data class Success(val merchantStatus: MerchantStatusResponse) : MerchantStatusState()
}
