/*
 * Open base error keeping a mutable transaction id, response code and message; code is forwarded
 * to ActionableError as errorCode.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import com.velsario.error.common.models.ActionableError

open class TransactionError(
    var transactionId: String?,
    var transactionResponseCode: String?,
    override var message: String?,
    val code: String,
) : ActionableError(message = message, errorCode = code)
