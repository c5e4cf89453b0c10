/*
 * Turns any payment event into a Failure with ErrorHelper's connection-timeout error, ignoring the
 * input.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent
import com.belrirex.sdk.helper.ErrorHelper

object ConnectionTimeoutFailure {
    suspend operator fun invoke(event: PaymentEvent): PaymentEvent {
        return PaymentEvent.Failure(ErrorHelper.err_wsdl_conn_timeout)
    }
}
