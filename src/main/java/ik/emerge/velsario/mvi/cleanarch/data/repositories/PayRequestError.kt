/*
 * Maps any payment-request state to an OnError that sets only isBackEnabled, leaving its other
 * arguments at their defaults.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

internal fun payRequestError(state: PaymentRequestState): PaymentRequestState {
    return PaymentRequestState.OnError(
        isBackEnabled = true
    )
}
