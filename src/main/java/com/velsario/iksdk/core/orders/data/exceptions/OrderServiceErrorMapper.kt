package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.s_2

object OrderServiceErrorMapper {
    private val BASE_CODE: String? = null

    init {
        // fills this object's string constants at load time
        s_2.a(OrderServiceErrorMapper::class.java, 1262)
    }

    /**
     * Maps the server's response code to a typed error. Null or unmatched codes become
     * GeneralErrorException. The HTTP code is kept, but the result's responseCode is left null.
     */
    fun fromResponseCode(responseCode: String?, code: Int): OrderServiceErrors {
        // Branches match top to bottom, so a repeated key would hide later ones.
        return when (responseCode) {
            s_2.a(7866) -> OrderServiceErrors.InternalErrorException(code, errorCode = s_2.a(7867))
            s_2.a(7862) -> OrderServiceErrors.OrderNotFoundException(code, errorCode = s_2.a(7863))
            s_2.a(7868) -> OrderServiceErrors.ValidationException(code, errorCode = s_2.a(7869))
            s_2.a(7856) -> OrderServiceErrors.ReferenceException(code, errorCode = s_2.a(7857))
            s_2.a(7864) -> OrderServiceErrors.OwnerNotFoundException(code, errorCode = s_2.a(7865))
            s_2.a(7852) -> OrderServiceErrors.RedundancyException(code, errorCode = s_2.a(7853))
            s_2.a(7858) -> OrderServiceErrors.PathParametersAbsent(code, errorCode = s_2.a(7859))
            s_2.a(7854) -> OrderServiceErrors.ActionProhibitedException(code, errorCode = s_2.a(7855))
            s_2.a(7860) -> OrderServiceErrors.ItemNotFoundException(code, errorCode = s_2.a(7861))
            else -> OrderServiceErrors.GeneralErrorException(code, errorCode = s_2.a(7870))
        }
    }
}
