/*
 * getStatusText returns the repository's merchantId, read on each call.
 */
package app.merchantstatus

import ik.emerge.velsario.merchantstatus.MerchantStatusRepository

class MerchantStatusTextProvider(
    private val merchantStatus: MerchantStatusRepository
) {
    fun getStatusText(): String = merchantStatus.merchantId
}
