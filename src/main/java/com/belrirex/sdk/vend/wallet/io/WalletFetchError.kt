package com.belrirex.sdk.vend.wallet.io

import app.strings2.s_2

/**
 * Both arguments are optional; a given cause becomes the exception cause.
 */
class WalletFetchError(
    message: String? = s_2.a(27892),
    error: Throwable? = null
): Exception(message, error)
