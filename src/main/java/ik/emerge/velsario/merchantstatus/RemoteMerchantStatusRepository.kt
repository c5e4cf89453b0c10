package ik.emerge.velsario.merchantstatus

import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import app.strings2.StringTable

/**
 * Wraps another repository: merchantId and merchantName reads and writes go straight to the
 * delegate, and updateMerchantStatuses refills both from the datasource.
 */
class RemoteMerchantStatusRepository(
    private val datasource: MerchantStatusDatasource,
    private val delegate: MerchantStatusRepository,
) : MerchantStatusRepository {

    override var merchantId: String
        get() = delegate.merchantId
        set(value) {
            delegate.merchantId = value
        }
    override var merchantName: String
        get() = delegate.merchantName
        set(value) {
            delegate.merchantName = value
        }

    /**
     * Each update catches its own failure, so a failed invoice lookup never stops the send-pay
     * lookup.
     */
    override suspend fun updateMerchantStatuses(){
        updateInvoiceMcc()
        updateSendPayMcc()
    }

    private suspend fun updateInvoiceMcc(){
        try {
            delegate.merchantName = datasource.getMerchantStatus(false).status
        } catch (e: Exception) {
            delegate.merchantName = StringTable.get(20166)
        }
    }

    private suspend fun updateSendPayMcc(){
        try {
            delegate.merchantId = datasource.getMerchantStatus(true).status
        } catch (e: Exception) {
            delegate.merchantId = StringTable.get(20168)
        }
    }
}
