/*
 * Fetches merchant statuses from a remote datasource and writes them into a delegate repository,
 * which also backs every getter and setter. updateMerchantStatuses runs the two lookups in order.
 * Each lookup catches its own exception, so a failure in the first still lets the second run.
 */
package ik.emerge.velsario.merchantstatus

import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import app.strings2.StringTable

class RemoteMerchantStatusRepository(
    private val datasource: MerchantStatusDatasource,
    private val delegate: MerchantStatusRepository,
) : MerchantStatusRepository {

    override fun getMerchantId(): String = delegate.merchantId

    override fun setMerchantId(merchantId: String) { delegate.merchantId = merchantId }

    override fun getMerchantName(): String = delegate.merchantName

    override fun setMerchantName(merchantName: String) { delegate.merchantName = merchantName }

    override suspend fun updateMerchantStatuses(){
        updateInvoiceMcc()
        updateSendPayMcc()
    }

    private suspend fun updateInvoiceMcc(){
        try {
            // The status fetched with false becomes the merchant name. On any exception, a fixed
            // string table entry is stored instead.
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
