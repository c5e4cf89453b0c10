/*
 * Sets the payment-request state to success through updatePayRequestState; response must be the
 * purchase type that payRequestSuccess casts to.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.CustomerDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

internal suspend fun MasterPassRepositoryImpl.payRequestSuccessUpdate(
    response: Any, details: CustomerDetails
) {
    updatePayRequestState { state: PaymentRequestState ->
        payRequestSuccess(
            state, response, details
        )
    }
}
