/*
 * Moves the payment-request state to the back-enabled error by handing payRequestError to
 * updatePayRequestState as the transform.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

internal suspend fun MasterPassRepositoryImpl.payRequestErrorUpdate() {
    updatePayRequestState { state: PaymentRequestState -> payRequestError(state) }
}
