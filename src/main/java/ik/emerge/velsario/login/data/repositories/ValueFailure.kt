/*
 * Returns a Failure holding value's toString text, whatever event is passed in.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent

class ValueFailure(
    private val value: Any) {
    suspend operator fun invoke(event: PaymentEvent): PaymentEvent {
        return PaymentEvent.Failure(value.toString())
    }
}
