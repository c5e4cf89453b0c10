package com.velsario.iksdk.core.orders.data.exceptions

import com.velsario.iksdk.core.orders.data.Order
import app.strings2.StringTable

/**
 * this exception type is to project errors to the supported clients
 *
 * @property responseCode is the response code from the server stored as a string
 * @property responseMessage is the response message from the server stored as a string
 * @property code is the HTTP response code
 * @property error Throwable that describes this Exception
 */
open class OrderServiceException(
    open val responseCode: String? = null,
    open val responseMessage: String? = StringTable.a(42927),
    open val code: Int,
    open val order: Order? = null,
    open val error: Throwable? = null,
) : Exception(responseMessage, error)
