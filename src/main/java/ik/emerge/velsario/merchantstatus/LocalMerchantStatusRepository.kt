/*
 * Stores the merchant id and name directly in PersistentHelper2, the id in its token field and the
 * name in its name field. Each getter and setter passes straight through, and the status update
 * does nothing.
 */
package ik.emerge.velsario.merchantstatus

import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2

class LocalMerchantStatusRepository(
    val persistentHelper: PersistentHelper2
) : MerchantStatusRepository {

    override fun getMerchantId(): String = persistentHelper.token

    override fun setMerchantId(merchantId: String) { persistentHelper.token = merchantId }

    override fun getMerchantName(): String = persistentHelper.name

    override fun setMerchantName(merchantName: String) { persistentHelper.name = merchantName }

    // Local statuses are only read from storage, nothing to update
    override suspend fun updateMerchantStatuses() {
    }
}
