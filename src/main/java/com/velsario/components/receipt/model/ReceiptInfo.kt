/*
 * Holds one receipt's display data (transaction, card and EMV fields, amounts as preformatted
 * strings) plus flags for whether email and print are offered.
 */
package com.velsario.components.receipt.model

data class ReceiptInfo(
    val title: String,
    val owner: String,
    val date: String,
    val result: String,
    val status: String,
    val code: String,
    val cardType: String,
    val emvAid: String,
    val emvTvr: String,
    val authorisation: String,
    val mid: Int,
    val tid: Int,
    val pan: String,
    val subTotal: String,
    val vat: String,
    val total: String,
    val receiptNumber: String,
    val canEmail: Boolean,
    val canPrint: Boolean
)
