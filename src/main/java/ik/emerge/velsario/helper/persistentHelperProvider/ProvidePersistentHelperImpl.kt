package ik.emerge.velsario.helper.persistentHelperProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.connector.AppPreferences

/**
 * Getters read AppPreferences directly on the caller's thread. Setters only launch the write in
 * scope, so a cancelled scope drops pending writes.
 */
class ProvidePersistentHelperImpl(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : PersistentHelper2 {
    override var onboardMerchant: Boolean
        get() = AppPreferences.getOnboardMerchant()
        set(value) {
            // The write runs in a launched coroutine, so the setter returns before it finishes. An
            // immediate read may still return the old value.
            scope.launch {
                AppPreferences.setOnboardMerchant(value)
            }
        }
    override var sendPayMcc: String
        get() = AppPreferences.getSendPayMcc()
        set(value) {
            scope.launch {
                AppPreferences.setSendPayMcc(value)
            }
        }
    override var invoiceMcc: String
        get() = AppPreferences.getInvoiceMcc()
        set(value) {
            scope.launch {
                AppPreferences.setInvoiceMcc(value)
            }
        }
    override var moreDotVisibility: Boolean
        get() = AppPreferences.getMoreDotVisibility()
        set(value) {
            scope.launch {
                AppPreferences.setMoreDotVisibility(value)
            }
        }
    override var profileMerchantStatus: String
        get() = AppPreferences.getProfileMerchantStatus()
        set(value) {
            scope.launch {
                AppPreferences.setProfileMerchantStatus(value)
            }
        }
    override var transactionCount: Int
        get() = AppPreferences.getTransactionCount()
        set(value) {
            // Unlike most setters here, which run in the scope's own context, this write runs on
            // the injected dispatcher.
            scope.launch(dispatcher) {
                AppPreferences.setTransactionCount(value)
            }
        }
    override var payMeDotVisibility: Boolean
        get() = AppPreferences.getPayMeDotVisibility()
        set(value) {
            scope.launch {
                AppPreferences.setPayMeDotVisibility(value)
            }
        }
    override var userAgreedToDataCollection: Boolean
        get() = AppPreferences.getUserAgreedToDataCollection()
        set(value) {
            scope.launch(dispatcher) {
                AppPreferences.setUserAgreedToDataCollection(value)
            }
        }
}
