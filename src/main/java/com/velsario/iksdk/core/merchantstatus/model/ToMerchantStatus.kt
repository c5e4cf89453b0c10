/*
 * Copies each field of a MerchantStatusResponse into a new MerchantStatus, unchanged.
 */
package com.velsario.iksdk.core.merchantstatus.model

fun MerchantStatusResponse.toMerchantStatus(): MerchantStatus =
    MerchantStatus(
        status = status,
        mcc = mcc,
        code = code,
        message = message
    )
