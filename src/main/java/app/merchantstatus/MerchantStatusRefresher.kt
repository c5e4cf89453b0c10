/*
 * Refreshes merchant statuses by suspending on the repository's updateMerchantStatuses and
 * returning its result.
 */
package app.merchantstatus

import ik.emerge.velsario.merchantstatus.MerchantStatusRepository

class MerchantStatusRefresher(private val merchantStatus: MerchantStatusRepository) {
    suspend fun refreshStatus() = merchantStatus.updateMerchantStatuses()
}
