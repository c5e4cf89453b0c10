/*
 * Copies a card payment lookup response field by field into a local CardPayment. mapFromRemote
 * wraps the copy so that a failure is logged before the exception reaches the caller.
 */
package com.velsario.iksdk.core.card.mapper

import app.strings2.StringTable
import com.velsario.iksdk.core.card.local.CardPayment
import com.velsario.iksdk.core.card.remote.GetPaymentCardResponse
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.log.Logger

class CardPaymentRemoteMapper(private val logger: Logger) : RemoteMapper<GetPaymentCardResponse, CardPayment> {

    private fun attemptMapFromRemote(remote: GetPaymentCardResponse): CardPayment {
        // The arguments are positional, so their order must match the CardPayment constructor's
        // parameter order. If two neighbouring parameters share a type, swapping them would still
        // compile but would silently exchange their values. Every value, null included, passes
        // through unchanged with no validation or conversion.
        return CardPayment(
            remote.amount,
            remote.paymentId,
            remote.paymentStatus,
            remote.paymentType,
            remote.refunds,
            remote.owner,
            remote.userId,
            remote.createdAt,
            remote.modifiedAt,
            remote.applicationLabel,
            remote.applicationIdentifier,
            remote.terminalVerificationResults,
            remote.posEntryMode,
            remote.accountType,
            remote.authorisationCode,
            remote.pan,
            remote.deviceId,
            remote.caid,
            remote.terminalId,
            remote.authResponseCode,
            remote.authResponseMessage,
            remote.confirmResponseCode
        )
    }

    // Logs a failed mapping before rethrowing the original exception
    override fun mapFromRemote(remote: GetPaymentCardResponse): CardPayment {
        return runCatching { attemptMapFromRemote(remote) }.getOrElse { e ->
            logger.error(StringTable.get(51384), e)
            // Because the exception is rethrown, the caller's failure handling stays in charge,
            // and no partial or default CardPayment is ever returned.
            throw e
        }
    }
}
