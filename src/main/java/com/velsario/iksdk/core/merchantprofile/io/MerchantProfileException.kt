package com.velsario.iksdk.core.merchantprofile.io

import app.strings2.StringTable

/**
 * Thrown when there is an error retrieving the Merchant Profile.
 *
 * @param msg the detail message string of this throwable.
 * @param throwable the cause of this throwable.
 */
data class MerchantProfileException(
    val msg:String? = StringTable.get(40020),
    val throwable: Throwable? = null
) : Exception(msg, throwable)
