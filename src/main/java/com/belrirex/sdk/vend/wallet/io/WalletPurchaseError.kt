/*
 * Exception that also exposes its cause and an optional code string.
 */
package com.belrirex.sdk.vend.wallet.io

import app.strings2.StringTable

class WalletPurchaseError(
    override val message: String? = StringTable.a(54140),
    val error: Throwable? = null,
    val code: String? = null
): Exception(message, error)
