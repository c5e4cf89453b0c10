/*
 * Reduces a merchant status response to a MerchantStatusCode. The response's status string is
 * matched against enum names, and its code can override the result to OTHER depending on which
 * service sent it.
 */
package ik.emerge.velsario.mvi.cleanarch.utils.extensions

import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusResponse
import app.strings2.StringTable

class MerchantStatusCodeMapper(
    private val statusResponse: MerchantStatusResponse,
    private val statusService: MerchantStatusService
) {

    /* Maps the status and code of the response to a MerchantStatusCode,
    *  taking the service the response came from into account.
    */
    fun createBroadcastReceiver(): MerchantStatusCode {

        // OTHER stays the result for any status string that is not exactly DISABLED, PENDING or
        // ENABLED.
        var merchantStatusCode = MerchantStatusCode.OTHER

        if (statusResponse.status == MerchantStatusCode.DISABLED.name) {
            merchantStatusCode = MerchantStatusCode.DISABLED
        } else if (statusResponse.status == MerchantStatusCode.PENDING.name) {
            merchantStatusCode = MerchantStatusCode.PENDING
            // PENDING is overridden only for the e-commerce service, and only by the code at
            // string table entry 51585.
            if (statusService == MerchantStatusService.ECOMMERCE_SERVICE) {
                if (statusResponse.code ==
                    StringTable.get(51585)
                )
                    merchantStatusCode = MerchantStatusCode.OTHER
            }
        } else if (statusResponse.status == MerchantStatusCode.ENABLED.name) {
            merchantStatusCode = MerchantStatusCode.ENABLED
            // ENABLED is overridden by entry 51585 for e-commerce and by entry 51586 for any other
            // service, so the same code can map differently depending on the service.
            if (statusService == MerchantStatusService.ECOMMERCE_SERVICE) {
                if (statusResponse.code == StringTable.get(
                        51585
                    )
                )
                    merchantStatusCode = MerchantStatusCode.OTHER
            } else {
                if (statusResponse.code ==
                    StringTable.get(51586)
                )
                    merchantStatusCode = MerchantStatusCode.OTHER
            }
        }

        return merchantStatusCode
    }
}
