/*
 * Holds the result of a card payment request as a data class of nullable fields, one of which is a
 * list of refund responses. Its toString builds text from StringTable lookups alternating with
 * field values.
 */
package com.velsario.iksdk.core.card.local

import app.strings2.StringTable

import com.velsario.iksdk.core.card.remote.CardRefundResponse

/**
 * Result of a card payment request.
 */
data class CardPayment(
    val amount: Long?,
    val paymentId: String?,
    val paymentStatus: String?,
    val paymentType: String?,
    val refunds: List<CardRefundResponse>?,
    val owner: String?,
    val userId: String?,
    val createdAt: String?,
    val modifiedAt: String?,
    val applicationLabel: String?,
    val applicationIdentifier: String?,
    val terminalVerificationResults: String?,
    val posEntryMode: String?,
    val accountType: String?,
    val authorisationCode: String?,
    val pan: String?,
    val deviceId: String?,
    val caid: String?,
    val terminalId: String?,
    val authResponseCode: String?,
    val authResponseMessage: String?,
    val confirmResponseCode: String?,
) {

    /**
     * Replaces the generated data class toString. It starts from entry 76517, then appends each
     * field in declaration order, each followed by the next consecutive table id. That makes 23
     * lookups (76517 to 76539) around 22 fields, so adding a field means inserting an id and
     * shifting the rest.
     */
    override fun toString(): String {
        return StringBuilder(StringTable.get(76517)).apply {
            // A null field is appended as the text "null" by StringBuilder, so the output keeps
            // every position even when values are missing.
            append(amount)
            append(StringTable.get(76518))
            append(paymentId)
            append(StringTable.get(76519))
            append(paymentStatus)
            append(StringTable.get(76520))
            append(paymentType)
            append(StringTable.get(76521))
            // The list is rendered through its own toString, which calls each CardRefundResponse's
            // toString.
            append(refunds)
            append(StringTable.get(76522))
            append(owner)
            append(StringTable.get(76523))
            append(userId)
            append(StringTable.get(76524))
            append(createdAt)
            append(StringTable.get(76525))
            append(modifiedAt)
            append(StringTable.get(76526))
            append(applicationLabel)
            append(StringTable.get(76527))
            append(applicationIdentifier)
            append(StringTable.get(76528))
            append(terminalVerificationResults)
            append(StringTable.get(76529))
            append(posEntryMode)
            append(StringTable.get(76530))
            append(accountType)
            append(StringTable.get(76531))
            append(authorisationCode)
            append(StringTable.get(76532))
            append(pan)
            append(StringTable.get(76533))
            append(deviceId)
            append(StringTable.get(76534))
            append(caid)
            append(StringTable.get(76535))
            append(terminalId)
            append(StringTable.get(76536))
            append(authResponseCode)
            append(StringTable.get(76537))
            append(authResponseMessage)
            append(StringTable.get(76538))
            append(confirmResponseCode)
            // The final lookup closes the text after the last field.
            append(StringTable.get(76539))
        }.toString()
    }
}
