/*
 * Returns a Failure with the fixed message, whatever event is passed in.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent

class MessageFailure(
    private val message: String) {
    suspend operator fun invoke(event: PaymentEvent): PaymentEvent {
        return PaymentEvent.Failure(message)
    }
}
