/*
 * Exception for merchant status failures, carrying a message (by default taken from the string
 * table) and an optional cause.
 */
package com.velsario.iksdk.core.merchantstatus.io

import app.strings2.StringTable

data class MerchantStatusException(
    val msg: String? = StringTable.get(9006),
    val throwable: Throwable? = null
) : Exception(msg, throwable)
