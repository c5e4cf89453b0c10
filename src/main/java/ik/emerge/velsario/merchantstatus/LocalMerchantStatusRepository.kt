package ik.emerge.velsario.merchantstatus

import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2

/**
 * merchantId is kept in the helper's token field and merchantName in its name field.
 */
class LocalMerchantStatusRepository(
    val persistentHelper: PersistentHelper2
) : MerchantStatusRepository {

    override var merchantId: String
        get() = persistentHelper.token
        set(value) {
            persistentHelper.token = value
        }

    override var merchantName: String
        get() = persistentHelper.name
        set(value) {
            persistentHelper.name = value
        }

    // Local statuses are only read from storage, nothing to update
    override suspend fun updateMerchantStatuses() {
    }
}
