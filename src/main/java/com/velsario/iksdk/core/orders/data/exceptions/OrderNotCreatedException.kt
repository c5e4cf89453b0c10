package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.s_2

/**
 * Message defaults to a looked-up string, so callers can omit it.
 */
data class OrderNotCreatedException(
    val msg: String = s_2.a(14011)
) : Exception(msg)
