/*
 * Produces a failure event whose message is a fixed string-table entry, whatever the incoming
 * event.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent
import app.strings2.StringTable

fun strongPasswordFailureEvent(event: PaymentEvent): PaymentEvent {
    return PaymentEvent.Failure(StringTable.get(9770))
}
