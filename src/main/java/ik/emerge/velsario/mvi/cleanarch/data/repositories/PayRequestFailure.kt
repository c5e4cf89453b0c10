/*
 * Builds a payment-request OnError whose message is looked up in the string table, with true
 * passed positionally as the second argument.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

import app.strings2.StringTable

internal fun payRequestFailure(state: PaymentRequestState): PaymentRequestState {
    return PaymentRequestState.OnError(
        StringTable.lookup(16484), true)
}
