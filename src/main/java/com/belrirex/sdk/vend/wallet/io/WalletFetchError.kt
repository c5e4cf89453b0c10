/*
 * Exception with an optional cause; its default message comes from a string-table lookup.
 */
package com.belrirex.sdk.vend.wallet.io

import app.strings2.StringTable

class WalletFetchError(
    message: String? = StringTable.a(27892),
    error: Throwable? = null
): Exception(message, error)
