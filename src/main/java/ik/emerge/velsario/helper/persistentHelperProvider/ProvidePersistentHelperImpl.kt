/*
 * Exposes stored flags, strings and a count held by AppPreferences, and maps the PersistentHelper2
 * accessors onto them. Each property reads AppPreferences directly when read. A write only
 * launches a coroutine on the given scope, so the setter returns before the value is stored. The
 * interface setters go through these properties, so their writes are deferred in the same way.
 */
package ik.emerge.velsario.helper.persistentHelperProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.connector.AppPreferences

/**
 * scope owns every launched write, so cancelling it before a write runs drops that write.
 * dispatcher is used only by the transactionCount and userAgreedToDataCollection setters.
 */
class ProvidePersistentHelperImpl(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : PersistentHelper2 {
    var onboardMerchant: Boolean
        get() = AppPreferences.getOnboardMerchant()
        set(value) {
            // Runs in the scope's own context. A get called straight after this set may still
            // return the old value until the launched write completes.
            scope.launch {
                AppPreferences.setOnboardMerchant(value)
            }
        }
    var sendPayMcc: String
        get() = AppPreferences.getSendPayMcc()
        set(value) {
            scope.launch {
                AppPreferences.setSendPayMcc(value)
            }
        }
    var invoiceMcc: String
        get() = AppPreferences.getInvoiceMcc()
        set(value) {
            scope.launch {
                AppPreferences.setInvoiceMcc(value)
            }
        }
    var moreDotVisibility: Boolean
        get() = AppPreferences.getMoreDotVisibility()
        set(value) {
            scope.launch {
                AppPreferences.setMoreDotVisibility(value)
            }
        }
    var profileMerchantStatus: String
        get() = AppPreferences.getProfileMerchantStatus()
        set(value) {
            scope.launch {
                AppPreferences.setProfileMerchantStatus(value)
            }
        }
    var transactionCount: Int
        get() = AppPreferences.getTransactionCount()
        set(value) {
            // Unlike most setters here, this write runs on the supplied dispatcher rather than in
            // the scope's default context.
            scope.launch(dispatcher) {
                AppPreferences.setTransactionCount(value)
            }
        }
    var payMeDotVisibility: Boolean
        get() = AppPreferences.getPayMeDotVisibility()
        set(value) {
            scope.launch {
                AppPreferences.setPayMeDotVisibility(value)
            }
        }
    var userAgreedToDataCollection: Boolean
        get() = AppPreferences.getUserAgreedToDataCollection()
        set(value) {
            // Same dispatcher as transactionCount, so both of these writes share that context
            // apart from the other setters.
            scope.launch(dispatcher) {
                AppPreferences.setUserAgreedToDataCollection(value)
            }
        }

    // PersistentHelper2's members, under the names its callers use, over the stored values above.
    override fun isEnabled() = onboardMerchant
    override fun setEnabled(enabled: Boolean) { onboardMerchant = enabled }
    override fun getToken() = sendPayMcc
    override fun setToken(token: String) { sendPayMcc = token }
    override fun getName() = invoiceMcc
    override fun setName(name: String) { invoiceMcc = name }
    override fun getLabel() = profileMerchantStatus
    override fun setLabel(label: String) { profileMerchantStatus = label }
    override fun getCount() = transactionCount
    override fun setCount(count: Int) { transactionCount = count }
    /**
     * isLocked and setLocked read and write userAgreedToDataCollection, so locked here means that
     * stored agreement flag.
     */
    override fun isLocked() = userAgreedToDataCollection
    override fun setLocked(locked: Boolean) { userAgreedToDataCollection = locked }
    override fun isVisible() = moreDotVisibility
    override fun setVisible(visible: Boolean) { moreDotVisibility = visible }
    override fun isReady() = payMeDotVisibility
    /**
     * setReady writes payMeDotVisibility through its setter, launched in the scope's own context
     * like setVisible.
     */
    override fun setReady(ready: Boolean) { payMeDotVisibility = ready }
}
