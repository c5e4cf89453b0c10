/*
 * Produces the success event for any incoming sign state.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent

fun strongPasswordSuccessEvent(event: PaymentEvent): PaymentEvent {
    return PaymentEvent.Success
}
