package com.velsario.iksdk.core.exceptions.sunmi

import strings.StringDecoder

data class SunmiTransactionException(
    val msg: String? = StringDecoder.decode(2741),
    val throwable: Throwable
) : Exception(msg, throwable) {
    /**
     * Replaces the generated data-class toString, joining decoded text around msg and throwable.
     */
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(2743))
            .append(msg)
            .append(StringDecoder.decode(2744))
            .append(throwable)
            .append(StringDecoder.decode(2745))
            .toString()
    }
}
