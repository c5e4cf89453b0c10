/*
 * Turns an SDK purchase response into a success state holding its SMS text and the customer's
 * mobile number.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.payments.cnp.data.appSendPayCNPPurchaseResponse

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.CustomerDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState

internal fun payRequestSuccess(
    state: PaymentRequestState, response: Any, details: CustomerDetails
): PaymentRequestState {
    // Because response is typed Any, an argument that is not an appSendPayCNPPurchaseResponse
    // makes this cast throw ClassCastException.
    val successResponse = (response as appSendPayCNPPurchaseResponse)
    return PaymentRequestState.OnSuccess(
        successResponse.response.smsText, details.mobileNumber
    )
}
