/*
 * Defines a closed family of transaction errors, each pairing a code with a caller-supplied
 * message and handing both to ActionableError. Each subclass adds only a default code looked up
 * from the string table, and a caller may pass its own code instead. Because the class is sealed,
 * the compiler knows its subclasses, so a when over CDPTransactionError can be checked for
 * exhaustiveness.
 */
package com.velsario.iksdk.core.exceptions.cdp

import com.velsario.error.common.models.ActionableError

import app.strings2.StringTable

sealed class CDPTransactionError(
    val code: String,
    override val message: String,
) : ActionableError(message, code) {

    class GeneralException(
        code: String = StringTable.get(15615),
        message: String,
    ) : CDPTransactionError(code, message)

    class RefundOnDeclinedException(
        code: String = StringTable.get(63312),
        message: String,
    ) : CDPTransactionError(code, message)

    class RefundSettlementException(
        code: String = StringTable.get(35271),
        message: String,
    ) : CDPTransactionError(code, message)

    class InsufficientRefundFundsException(
        code: String = StringTable.get(69526),
        message: String,
    ) : CDPTransactionError(code, message)

    class RefundAmountException(
        code: String = StringTable.get(64824),
        message: String,
    ) : CDPTransactionError(code, message)

    class CardDetailsNotFoundException(
        code: String = StringTable.get(51632),
        message: String,
    ) : CDPTransactionError(code, message)

    class MissingAuthorizationException(
        code: String = StringTable.get(61655),
        message: String,
    ) : CDPTransactionError(code, message)

    class SwipeNotAllowedException(
        code: String = StringTable.get(51479),
        message: String,
    ) : CDPTransactionError(code, message)

    class RestrictedCategoryException(
        code: String = StringTable.get(22969),
        message: String,
    ) : CDPTransactionError(code, message)

    class MerchantDisabledException(
        code: String = StringTable.get(11223),
        message: String,
    ) : CDPTransactionError(code, message)

    class IncompleteProfileException(
        code: String = StringTable.get(52726),
        message: String,
    ) : CDPTransactionError(code, message)

    class DeviceTransactionError(
        code: String = StringTable.get(18971),
        message: String,
    ) : CDPTransactionError(code, message)

    class DeviceDisabledException(
        code: String = StringTable.get(37809),
        message: String,
    ) : CDPTransactionError(code, message)

    class DeviceNotAssignedException(
        code: String = StringTable.get(50389),
        message: String,
    ) : CDPTransactionError(code, message)

    companion object {
        private val BASE_CODE = StringTable.get(831)
    }
}
