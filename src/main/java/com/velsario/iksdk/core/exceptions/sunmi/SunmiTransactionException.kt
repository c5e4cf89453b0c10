package com.velsario.iksdk.core.exceptions.sunmi

import app.strings2.StringTable

data class SunmiTransactionException(
    val msg: String? = StringTable.decode(2741),
    val throwable: Throwable
) : Exception(msg, throwable) {
    /**
     * Puts msg and throwable between three decoded text pieces.
     */
    override fun toString(): String {
        return StringBuilder(StringTable.decode(2743))
            .append(msg)
            .append(StringTable.decode(2744))
            .append(throwable)
            .append(StringTable.decode(2745))
            .toString()
    }
}
