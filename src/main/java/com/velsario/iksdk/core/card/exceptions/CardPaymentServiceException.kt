package com.velsario.iksdk.core.card.exceptions

import app.strings2.StringTable

/**
 * Exception raised by the card payment service, carrying the service's response code and message.
 */
open class CardPaymentServiceException(
    /**
     *  Response code returned by the card service.
     */
    open val responseCode: String? = null,
    /**
     *  Response message returned by the card service.
     */
    open val responseMessage: String? = StringTable.get(40611),
    /**
     * Type of error encountered.
     */
    open val code: Int,
    /**
     * Underlying cause of the failure, if any.
     */
    open val error: Throwable? = null,
) : Exception(
    responseMessage,
    error,
)
