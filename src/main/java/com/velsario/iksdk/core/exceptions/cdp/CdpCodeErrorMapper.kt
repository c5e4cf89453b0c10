/*
 * Turns a backend response code and message into a typed CDP transaction error by matching the
 * code against string-table entries in order, with a general error as the fallback when none
 * matches.
 */
package com.velsario.iksdk.core.exceptions.cdp

import com.velsario.error.common.models.ActionableError

import app.strings2.StringTable

fun getCdpTransactionResponseCode(
    responseCode: String,
    message: String,
): ActionableError = when (responseCode) {
    StringTable.get(66043) -> CDPTransactionError.MissingAuthorizationException(
        message = message,
    )

    StringTable.get(66044) -> CDPTransactionError.RefundOnDeclinedException(
        message = message,
    )

    StringTable.get(66045) -> CDPTransactionError.SwipeNotAllowedException(
        message = message,
    )

    StringTable.get(66046) -> CDPTransactionError.CardDetailsNotFoundException(
        message = message,
    )

    StringTable.get(66047) -> CDPTransactionError.RefundAmountException(
        message = message,
    )

    StringTable.get(66048) -> CDPTransactionError.InsufficientRefundFundsException(
        message = message,
    )

    StringTable.get(66049) -> CDPTransactionError.RefundSettlementException(
        message = message,
    )

    StringTable.get(66050) -> CDPTransactionError.DeviceNotAssignedException(
        message = message,
    )

    StringTable.get(66051) -> CDPTransactionError.DeviceDisabledException(
        message = message,
    )

    StringTable.get(66052) -> CDPTransactionError.DeviceTransactionError(
        message = message,
    )

    StringTable.get(66053) -> CDPTransactionError.RestrictedCategoryException(
        message = message,
    )

    StringTable.get(66054) -> CDPTransactionError.IncompleteProfileException(
        message = message,
    )

    // A code that matches no entry ends in GeneralException, so an unmapped backend code surfaces
    // as a general error until a branch is added for it.
    StringTable.get(66055) -> CDPTransactionError.MerchantDisabledException(
        message = message,
    )

    else -> CDPTransactionError.GeneralException(
        message = message,
    )
}
