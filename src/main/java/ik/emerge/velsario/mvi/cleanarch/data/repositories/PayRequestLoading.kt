/*
 * Maps any payment-request state to the single OnLoading value.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

internal fun payRequestLoading(state: PaymentRequestState): PaymentRequestState {
    return PaymentRequestState.OnLoading
}
