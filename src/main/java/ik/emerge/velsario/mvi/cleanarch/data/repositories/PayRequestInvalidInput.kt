/*
 * Produces an invalid-input payment-request state that carries the name, company, email and mobile
 * values in the same order they are given.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

internal fun payRequestInvalidInput(
    state: PaymentRequestState, name: String, company: String, email: String, mobile: String
): PaymentRequestState {
    return PaymentRequestState.OnInvalidInput(
        name, company, email, mobile
    )
}
