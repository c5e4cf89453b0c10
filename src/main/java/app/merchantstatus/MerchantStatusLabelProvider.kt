/*
 * getStatusName returns the repository's merchantName, read on each call rather than cached.
 */
package app.merchantstatus

import ik.emerge.velsario.merchantstatus.MerchantStatusRepository

class MerchantStatusLabelProvider(
    private val merchantStatus: MerchantStatusRepository
) {
    fun getStatusName(): String = merchantStatus.merchantName
}
