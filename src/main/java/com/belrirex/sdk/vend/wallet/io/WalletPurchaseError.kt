package com.belrirex.sdk.vend.wallet.io

import app.strings2.s_2

/**
 * Code travels alongside message and cause; all three may be null.
 */
class WalletPurchaseError(
    override val message: String? = s_2.a(54140),
    val error: Throwable? = null,
    val code: String? = null
): Exception(message, error)
