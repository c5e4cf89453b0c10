/*
 * Builds a failure event from the given message alone, whatever the incoming event.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent

fun passwordFailureEvent(message: String, event: PaymentEvent): PaymentEvent {
    return PaymentEvent.Failure(message)
}
