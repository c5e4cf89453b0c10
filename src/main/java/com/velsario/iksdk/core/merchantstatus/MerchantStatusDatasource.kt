package com.velsario.iksdk.core.merchantstatus

import com.velsario.iksdk.core.merchantstatus.model.MerchantStatus

/**
 * An interface defining methods callable by the SDK.
 */
interface MerchantStatusDatasource {

    /**
     * Get Merchant Status
     */
    suspend fun getMerchantStatus(isEcommerce: Boolean): MerchantStatus
}
